/*
 * Binds the sender info form layout onto AddressFormBinding's view fields and applies a fixed
 * setup to its input views. mapBindings fills thirteen slots from the root, and the constructor
 * casts them into the superclass, clears the tags on the bound views and calls invalidateAll. The
 * first executeBindings after that sees bit 1 set and, through BindingHelpersKt, gives nameInput
 * an input format and gives both layouts error padding. Later runs repeat this only after another
 * invalidateAll.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.textfield.BindingHelpersKt;

public class FragmentBookingCreationSenderInfoFormBindingImpl extends AddressFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Only slots 4 to 12 are keyed by id here. Slots 1 to 3 are absent from this map, so
        // mapBindings fills them from the views' binding tags, and slot 0 is the root, for 13
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.formImage, 6);
        sViewsWithIds.put(R.id.formTitle, 7);
        sViewsWithIds.put(R.id.formSubtitle, 8);
        sViewsWithIds.put(R.id.phoneInput, 9);
        sViewsWithIds.put(R.id.formHint, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
    }

    public FragmentBookingCreationSenderInfoFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives after
        // this point sets bit 1 again and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // For example, right after construction mDirtyFlags is 1L and 1L & 1L is nonzero, so the
        // setup runs. A second pass without invalidation copies 0, so nothing is reapplied.
        if ((dirtyFlags & 1L) != 0L) {
            BindingHelpersKt.bindInputFormat(nameInput, "### ### ####");
            BindingHelpersKt.setErrorPadding(nameLayout, true);
            BindingHelpersKt.setErrorPadding(phoneLayout, true);
        }

    }

    private FragmentBookingCreationSenderInfoFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[5], (AppCompatButton)bindings[12], (TextInputEditText)bindings[3], (TextInputEditText)bindings[9], (AppCompatImageView)bindings[6], (ConstraintLayout)bindings[11], (TextInputLayout)bindings[2], (TextInputLayout)bindings[1], (ConstraintLayout)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[8]);
        // nameInput and the two layouts are the views that executeBindings writes to, and their
        // tags are cleared here once mapping is done, as the root's is.
        nameInput.setTag(null);
        nameLayout.setTag(null);
        phoneLayout.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
