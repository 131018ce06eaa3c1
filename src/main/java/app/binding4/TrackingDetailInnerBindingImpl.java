/*
 * Binds the detail inner layout by mapping nineteen view ids plus the root into a twenty-slot
 * array and handing each slot to the matching base-class field. The binding observes no fields and
 * sets no views, so its only state is dirtyFlags. invalidateAll marks it dirty and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import kerry.express.th.mobile.tracking.R;

public class TrackingDetailInnerBindingImpl extends TrackingDetailInnerBinding {

    /**
     * There are no includes, so every slot comes from the id table below.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot; slot 0 is left for the root layout.
        VIEWS_WITH_IDS.put(R.id.imageIcon3, 1);
        VIEWS_WITH_IDS.put(R.id.imageIcon1, 2);
        VIEWS_WITH_IDS.put(R.id.imageIcon2, 3);
        VIEWS_WITH_IDS.put(R.id.layoutActions, 4);
        VIEWS_WITH_IDS.put(R.id.textTime, 5);
        VIEWS_WITH_IDS.put(R.id.imageScan, 6);
        VIEWS_WITH_IDS.put(R.id.textLocation, 7);
        VIEWS_WITH_IDS.put(R.id.textNote, 8);
        VIEWS_WITH_IDS.put(R.id.textAmount, 9);
        VIEWS_WITH_IDS.put(R.id.textSubtitle, 10);
        VIEWS_WITH_IDS.put(R.id.textTitle, 11);
        VIEWS_WITH_IDS.put(R.id.textCode, 12);
        VIEWS_WITH_IDS.put(R.id.textCount, 13);
        VIEWS_WITH_IDS.put(R.id.textDate, 14);
        VIEWS_WITH_IDS.put(R.id.textStatus, 15);
        VIEWS_WITH_IDS.put(R.id.buttonManual, 16);
        VIEWS_WITH_IDS.put(R.id.buttonCancel, 17);
        VIEWS_WITH_IDS.put(R.id.buttonConfirm, 18);
        VIEWS_WITH_IDS.put(R.id.buttonScan, 19);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public TrackingDetailInnerBindingImpl(DataBindingComponent component, View root) {
        // 20 covers slot 0 for the root plus slots 1 to 19 from the table.
        this(component, root, mapBindings(component, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingDetailInnerBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        // Slots are reordered to fit the constructor. For example, R.id.buttonCancel maps to 17,
        // so includes[17] is passed first as buttonCancel, and R.id.imageIcon1 maps to 2, so
        // includes[2] becomes imageIcon1. Passing 0 as the count means no fields are observed.
        super(component, root, 0, (Button) includes[17], (Button) includes[18],
                (ImageView) includes[6], (Button) includes[19], (Button) includes[16],
                (LinearLayout) includes[4], (AppCompatImageView) includes[2], (AppCompatImageView) includes[3],
                (AppCompatImageView) includes[1], (AppCompatTextView) includes[11], (AppCompatTextView) includes[10],
                (AppCompatTextView) includes[15], (AppCompatTextView) includes[14], (AppCompatTextView) includes[12],
                (AppCompatTextView) includes[13], (AppCompatTextView) includes[8], (AppCompatTextView) includes[9],
                (AppCompatTextView) includes[5], (AppCompatTextView) includes[7]);

        rootLayout = (ConstraintLayout) includes[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: no expressions or views are bound here.
            dirtyFlags = 0L;
        }
    }

}
