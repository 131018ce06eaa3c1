/*
 * Data-binding class for a two-button alert layout; it maps seven views by id and binds no values.
 * The public constructor has mapBindings gather an eight-slot array. The private constructor casts
 * each slot into its field, records this binding on the root and schedules a first, empty bind.
 * The only state is the dirty flag, which invalidateAll sets to 1 and executeBindings clears to 0.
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
 * Binding of dialog_custom_alert_two_button: the views that its screen reads. It has no variables.
 */
public class DialogCustomAlertTwoButtonBinding extends ViewDataBinding {

    /**
     * The seven ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked
     * for 8.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.descriptionView, 3);
        VIEW_IDS.put(R.id.positiveButton, 4);
        VIEW_IDS.put(R.id.textPositiveView, 5);
        VIEW_IDS.put(R.id.negativeButton, 6);
        VIEW_IDS.put(R.id.textNegativeView, 7);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final FrameLayout positiveButton;

    @NonNull
    public final AppCompatTextView textPositiveView;

    @NonNull
    public final FrameLayout negativeButton;

    @NonNull
    public final AppCompatTextView textNegativeView;

    public DialogCustomAlertTwoButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private DialogCustomAlertTwoButtonBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (LinearLayout) views[0];
        // The root's tag is cleared after mapping so that setRootTag can later record this binding
        // on the root view.
        this.mRootLayout.setTag(null);
        this.iconView = (AppCompatImageView) views[1];
        this.titleView = (AppCompatTextView) views[2];
        this.descriptionView = (AppCompatTextView) views[3];
        // Both buttons are typed FrameLayout, so a different view type under either id throws
        // ClassCastException here.
        this.positiveButton = (FrameLayout) views[4];
        this.textPositiveView = (AppCompatTextView) views[5];
        this.negativeButton = (FrameLayout) views[6];
        this.textNegativeView = (AppCompatTextView) views[7];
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
        // The flag is set under the lock, then a rebind is requested. hasPendingBindings stays
        // true until executeBindings resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is dropped.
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
