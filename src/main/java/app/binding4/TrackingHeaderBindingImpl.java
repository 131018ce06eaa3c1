/*
 * Binds a header layout whose root container is itself a field, with three further views mapped by
 * id into a four-slot array. No fields are observed and no values are bound, so the methods only
 * set, report and clear dirtyFlags.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import carbon.widget.ImageView;

import kerry.express.th.mobile.tracking.R;

public class TrackingHeaderBindingImpl extends TrackingHeaderBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 is the right image, slot 2 the value text and slot 3 the left image; slot 0 is
        // the root.
        VIEWS_WITH_IDS.put(R.id.imageRight, 1);
        VIEWS_WITH_IDS.put(R.id.textValue, 2);
        VIEWS_WITH_IDS.put(R.id.imageLeft, 3);
    }

    private long dirtyFlags = -1;

    public TrackingHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackingHeaderBindingImpl(DataBindingComponent component, View root, Object[] includes) {
        // The root in slot 0 becomes layoutContainer, so no separate root field is kept.
        // includes[3] becomes imageLeft and includes[1] becomes imageRight.
        super(component, root, 0, (LinearLayoutCompat) includes[0], (ImageView) includes[3],
                (ImageView) includes[1], (AppCompatTextView) includes[2]);
        // Cleared through layoutContainer, which is the root view mapped in slot 0.
        layoutContainer.setTag(null);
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
