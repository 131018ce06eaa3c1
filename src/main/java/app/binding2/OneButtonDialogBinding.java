/*
 * Binding for the one-button dialog: the public constructor asks mapBindings for five slots. The
 * private one casts slot 0 to the root ConstraintLayout and slots 1 to 4 to the icon, title,
 * description and confirm button, then clears the root's tag and registers the binding on the
 * root. There are no variables, so content is set on the public view fields directly, and a rebind
 * only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for one_button_dialog: an icon, a title, a description and one confirm button. It has
 * no variables.
 */
public class OneButtonDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The numbers are array slots, and the constructor casts each slot to the matching field
        // type, so an id moved to another slot must have its cast moved with it.
        VIEW_IDS.put(R.id.imvIcon, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tvDescription, 3);
        VIEW_IDS.put(R.id.btnConfirm, 4);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final AppCompatImageView imvIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatButton btnConfirm;

    public OneButtonDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private OneButtonDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (ConstraintLayout) views[0];
        this.mRootLayout.setTag(null);
        this.imvIcon = (AppCompatImageView) views[1];
        this.tvTitle = (AppCompatTextView) views[2];
        this.tvDescription = (AppCompatTextView) views[3];
        this.btnConfirm = (AppCompatButton) views[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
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
     * Holds -1 until the constructor's invalidateAll sets it to 1, and zero after executeBindings.
     */
    private long mDirtyFlags = -1;
}
