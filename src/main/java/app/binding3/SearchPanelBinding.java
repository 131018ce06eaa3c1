/*
 * Binds the ten id-tagged views of its layout, including a SplitEditTextView, and passes them to
 * the base class, which holds them as fields. The public constructor asks mapBindings for an
 * eleven-slot array. The private constructor casts each slot to its view type, keeps slot 0 as the
 * FrameLayout root, clears its tag and registers the binding on the root. After that, only the
 * dirty flag changes: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import custom_view.split_text_view.SplitEditTextView;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding of new_fragment_opt (OtpFragment): the views of {@link SearchPanelBindingBase}. No
 * variables.
 */
public class SearchPanelBinding extends SearchPanelBindingBase {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 10 must match the bindings[] positions cast in the private constructor;
        // changing one without the other hands the wrong view to a field.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.splitEditText, 3);
        sViewsWithIds.put(R.id.imageButton, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.valueText, 7);
        sViewsWithIds.put(R.id.hintText, 8);
        sViewsWithIds.put(R.id.errorText, 9);
        sViewsWithIds.put(R.id.counterText, 10);
    }

    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    public SearchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest index used, 10, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[2],
                (SplitEditTextView) bindings[3], (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; the cast above requires a
        // FrameLayout, so any other root type throws a ClassCastException there.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id but stores nothing, so setting a variable never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
