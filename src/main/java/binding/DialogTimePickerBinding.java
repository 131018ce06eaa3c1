/*
 * A data binding for dialog_time_picker that runs no binding expressions. The constructor has
 * mapBindings collect the tree into a five-slot array, reads the root and the four id'd views out
 * of it by index, and marks the binding dirty. executeBindings only clears that flag.
 * hasPendingBindings and invalidateAll read and set mDirtyFlags under this object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for dialog_time_picker: the time-slot wheel, the error line shown for a slot already
 * passed today, and the confirm and cancel buttons. It has no variables.
 */
public class DialogTimePickerBinding extends ViewDataBinding {

    /**
     * Gives each id'd view its index in the array that mapBindings fills. Slot 0 holds the root,
     * so these indices start at 1.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.scBookingTimePicker, 1);
        VIEW_IDS.put(R.id.tvTimePickerError, 2);
        VIEW_IDS.put(R.id.btnSelectTime, 3);
        VIEW_IDS.put(R.id.btnCancelSelectTime, 4);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final NumberPicker scBookingTimePicker;

    @NonNull
    public final AppCompatTextView tvTimePickerError;

    @NonNull
    public final AppCompatButton btnSelectTime;

    @NonNull
    public final AppCompatButton btnCancelSelectTime;

    public DialogTimePickerBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 5 is the array size, the root plus the four ids in VIEW_IDS; null means the layout has
        // no included layouts.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private DialogTimePickerBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (ConstraintLayout) views[0];
        // Clears the layout tag on the root, then setRootTag ties the root to this binding.
        this.mRootLayout.setTag(null);
        this.scBookingTimePicker = (NumberPicker) views[1];
        this.tvTimePickerError = (AppCompatTextView) views[2];
        this.btnSelectTime = (AppCompatButton) views[3];
        this.btnCancelSelectTime = (AppCompatButton) views[4];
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
            // 1 is the single dirty bit, as there is nothing else to track; requestRebind then
            // schedules executeBindings, which resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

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

    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1;
}
