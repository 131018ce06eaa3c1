/*
 * Binding for the error card: mapBindings fills four slots, with slot 0 being the root
 * LinearLayoutCompat exposed as container and slots 1 to 3 the title, the error text and the retry
 * row. There are no variables, so the binding keeps only the dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for layout_error, the error card with a title, a message and a retry row. It has no
 * variables; the screens that include it show or hide its container and set its texts.
 */
public class LinearCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.errorText, 2);
        VIEW_IDS.put(R.id.lvRetry, 3);
    }

    /**
     * Unlike the other views, this one is not in VIEW_IDS; it is the tagged root, taken from slot
     * 0 and made public.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final LinearLayoutCompat lvRetry;

    public LinearCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 4 is the root plus three ids; each id's value above must stay below this count to fit in
        // the array.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private LinearCardBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.container = (LinearLayoutCompat) views[0];
        this.container.setTag(null);
        this.tvTitle = (AppCompatTextView) views[1];
        this.errorText = (AppCompatTextView) views[2];
        this.lvRetry = (LinearLayoutCompat) views[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * A rebind writes no view and only clears the flag, leaving whatever texts were set on the
     * card untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = -1;
}
