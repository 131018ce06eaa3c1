/*
 * Binds a list item layout by mapping its root and five views into a six-slot array and passing
 * each slot to its base-class field. It observes no fields and binds no values, so dirtyFlags only
 * marks whether a rebind is pending.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import kerry.express.th.mobile.tracking.R;

public class TrackingItemBindingImpl extends TrackingItemBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root; slots 1 to 5 follow this table.
        VIEWS_WITH_IDS.put(R.id.imageBadge, 1);
        VIEWS_WITH_IDS.put(R.id.textItemNote, 2);
        VIEWS_WITH_IDS.put(R.id.textName, 3);
        VIEWS_WITH_IDS.put(R.id.textStatus, 4);
        VIEWS_WITH_IDS.put(R.id.imageIcon, 5);
    }

    private long dirtyFlags = -1;

    public TrackingItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingItemBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        // Field names and ids differ here: textValue receives slot 4, the view with id textStatus,
        // and textNote receives slot 2, the view with id textItemNote.
        super(component, root, 0, (ImageView) includes[5], (ConstraintLayout) includes[0],
                (AppCompatImageView) includes[1], (AppCompatTextView) includes[3],
                (AppCompatTextView) includes[4], (AppCompatTextView) includes[2]);
        // rootLayout is slot 0, the root view, so this clears the root's tag before setRootTag
        // stores the binding on it.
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
            dirtyFlags = 0L;
        }
    }
}
