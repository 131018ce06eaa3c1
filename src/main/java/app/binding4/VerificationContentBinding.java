/*
 * Binds a ConstraintLayout-rooted verification layout to VerificationBinding. mapBindings fills an
 * eight-slot array with the root at 0 and, through viewsWithIds, messageText, headerImage,
 * titleText, subtitleText, codeInput, hintText and btnClose at 1 to 7. The private constructor
 * passes the root itself as the parent's layout field, so this class keeps no separate root field.
 * dirtyFlags, guarded by the object's lock, is set by invalidateAll, cleared by executeBindings
 * and tested by hasPendingBindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import custom_view.verification_code_view.VerificationCodeView;

import kerry.express.th.mobile.tracking.R;

public class VerificationContentBinding extends VerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long dirtyFlags = -1;

    public VerificationContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 is the root plus seven ids in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds no values and only resets the flag.
            dirtyFlags = 0;
        }
    }

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.messageText, 1);
        viewsWithIds.put(R.id.headerImage, 2);
        viewsWithIds.put(R.id.titleText, 3);

        viewsWithIds.put(R.id.subtitleText, 4);
        viewsWithIds.put(R.id.codeInput, 5);

        viewsWithIds.put(R.id.hintText, 6);
        viewsWithIds.put(R.id.btnClose, 7);
    }

    private VerificationContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are read as 2, 0, 3, 4, 6, 1, 5, 7 to match the parent parameter order.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1],
                (VerificationCodeView) bindings[5],
                (AppCompatImageView) bindings[7]);

        // layout holds slot 0, the root, so this clears the root's plain tag.
        this.layout.setTag(null);

        // Registers the binding on the root, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
