/*
 * Data-binding class for a one-button alert layout; it maps five views by id and binds no values.
 * The public constructor has mapBindings walk the view tree into a six-slot array. The private
 * constructor then casts each slot into its field, records this binding on the root and schedules
 * a first, empty bind. The dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding of dialog_custom_alert_single_button: the views that its screen reads. It has no variables.
 */
public class DialogCustomAlertSingleButtonBinding extends ViewDataBinding {

    /**
     * Maps each id to its slot in the array that mapBindings fills. Slot 0 belongs to the layout
     * root, so these ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.textThree, 2);
        VIEW_IDS.put(R.id.textTwo, 3);
        VIEW_IDS.put(R.id.layout, 4);
        VIEW_IDS.put(R.id.textOne, 5);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final AppCompatTextView textOne;

    public DialogCustomAlertSingleButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 6 is the root plus the five ids above; no includes are passed.
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private DialogCustomAlertSingleButtonBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root view.
        this.mRootLayout = (LinearLayout) views[0];
        this.mRootLayout.setTag(null);
        // Casts follow the slot numbers in VIEW_IDS. A view absent from the layout leaves its
        // slot, and so its field, null.
        this.iconView = (AppCompatImageView) views[1];
        this.textThree = (AppCompatTextView) views[2];
        this.textTwo = (AppCompatTextView) views[3];
        this.layout = (FrameLayout) views[4];
        this.textOne = (AppCompatTextView) views[5];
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
        // Accepts any variable id without storing the value, since nothing in this layout is
        // bound.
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

    private long mDirtyFlags = -1;
}
