/*
 * Binds a pager screen layout with no variables: mapBindings gathers five views, and the
 * constructor passes all of them to ViewPagerDotsBinding, including the root as contentLayout.
 * mDirtyFlags, read and written under synchronized(this), is the only state; executeBindings just
 * resets it to 0 because nothing is bound to data.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class DotsPagerScreenBinding extends ViewPagerDotsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public DotsPagerScreenBinding(DataBindingComponent component, View view) {
        // Five slots: index 0 is the root, found without an id, and indices 1 to 4 come from
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private DotsPagerScreenBinding(DataBindingComponent iBindingComponent, View view, Object[] objects) {
        // Argument order differs from index order: the button at index 4 comes before the root at
        // index 0.
        super(iBindingComponent, view, 0, (AppCompatImageButton) objects[1], (AppCompatButton) objects[4], (ConstraintLayout) objects[0], (DotsIndicator) objects[3], (ViewPager2) objects[2]);
        mDirtyFlags = -1L;
        // contentLayout is objects[0], the root, so this clears the root's binding tag before
        // setRootTag links the root view to this binding.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;

        sparse.put(2131362135, 1);
        sparse.put(2131365822, 2);
        sparse.put(2131363333, 3);
        sparse.put(2131362216, 4);
    }
}
