/*
 * Builds the photo page binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings fills an 8-slot array. Slots 1 to 7 go to the base class fields, and slot 0, the
 * root, is kept in a private rootLayout field that the base class does not expose. No variables
 * are bound, so the cycle only sets and clears mDirtyFlags.
 */
package app.binding4;

import kerry.express.th.mobile.tracking.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoPageBindingImpl extends PhotoPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The photo view takes slot 1 and the backImage id takes slot 2, which the constructor
        // passes as the base class imageView.
        sViewsWithIds.put(R.id.photoPagePhotoView, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.photoPageListView, 3);
        sViewsWithIds.put(R.id.photoPageCaptionText, 4);
        sViewsWithIds.put(R.id.photoPageFooterText, 5);
        sViewsWithIds.put(R.id.photoPageSubtitleText, 6);
        sViewsWithIds.put(R.id.photoPageTitleText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PhotoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is the root itself. Keeping it here lets the constructor clear the binding tag
        // that mapBindings used to find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state that hasPendingBindings reports, until
        // invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
