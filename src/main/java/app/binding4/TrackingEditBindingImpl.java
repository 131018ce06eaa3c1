/*
 * Binds the edit layout by mapping its root and one edit text into a two-slot array. It observes
 * no fields and binds no values, so dirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import carbon.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;

public class TrackingEditBindingImpl extends TrackingEditBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 holds the edit text and slot 0 is the root, hence two slots in mapBindings.
        VIEWS_WITH_IDS.put(R.id.editText, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1;

    public TrackingEditBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingEditBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        super(component, root, 0, (AppCompatEditText) includes[1]);

        rootLayout = (ConstraintLayout) includes[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view after the root's own tag is cleared.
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
