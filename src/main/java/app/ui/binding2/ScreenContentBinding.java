/*
 * Binds the screen layout onto ScreenBinding: mapBindings fills twenty slots from the root view,
 * and the private constructor casts slots 1 to 19 into the superclass fields. It keeps slot 0, the
 * inflated root, in rootLayout5. The layout has no variables or expressions, so setVariable,
 * onFieldChange and executeBindings do no work beyond the dirty flag. invalidateAll sets that
 * flag, and the executeBindings scheduled by requestRebind clears it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;


public class ScreenContentBinding extends ScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Kept apart from the inherited rootLayout, which receives the topBar slot instead.
     * rootLayout5 holds the outer root and is used here only to clear that root's tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout5;

    static {
        // The nineteen ids take slots 1 to 19, one each, and the root adds slot 0, so mapBindings
        // is called with 20. The constructor reads each slot from 1 to 19 exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.footerLayout, 5);
        sViewsWithIds.put(R.id.countText, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.badge, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.headerLayout, 12);
        sViewsWithIds.put(R.id.subtitleText, 13);
        sViewsWithIds.put(R.id.bodyText, 14);
        sViewsWithIds.put(R.id.titleText, 15);
        sViewsWithIds.put(R.id.linkText, 16);
        sViewsWithIds.put(R.id.avatar, 17);
        sViewsWithIds.put(R.id.shimmerLayout, 18);
        sViewsWithIds.put(R.id.actionButton, 19);
    }

    public ScreenContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flag
            // starts at -1L and invalidateAll leaves it at 1L.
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
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ScreenContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // As an example of the slot mapping, R.id.closeButton was put at slot 3, so bindings[3]
        // becomes closeButton, and R.id.topBar at slot 2 becomes rootLayout.
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[3], (AppCompatButton)bindings[19], (View)bindings[9], (Guideline)bindings[1], (AppCompatImageView)bindings[17], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[5], (FragmentContainerView)bindings[8], (ImageView)bindings[7], (AppCompatImageView)bindings[10], (ShimmerFrameLayout)bindings[18], (ConstraintLayout)bindings[2], (MaterialTextView)bindings[15], (MaterialTextView)bindings[13], (MaterialTextView)bindings[14], (AppCompatTextView)bindings[16], (MaterialTextView)bindings[6], (AppCompatTextView)bindings[4]);
        rootLayout5 = (ConstraintLayout)bindings[0];
        rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
