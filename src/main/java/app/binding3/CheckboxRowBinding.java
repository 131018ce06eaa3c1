/*
 * Data binding for a row layout with no variables or observed fields: mapBindings collects six
 * views, five go to OptionsBinding and the root constraint layout is kept here. Binding only moves
 * mDirtyFlags, under synchronized(this), from -1 at construction to 1 in invalidateAll and then to
 * 0 in executeBindings, so hasPendingBindings turns false after the first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxRowBinding extends OptionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    public CheckboxRowBinding(DataBindingComponent component, View view) {
        // Array size 6 covers index 0, the root, plus indices 1 to 5 assigned by the five entries
        // of sViewsWithIds.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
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
        // No variables exist, so any id and value are accepted and ignored, and the call still
        // reports success.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private CheckboxRowBinding(DataBindingComponent iBindingComponent, View view, Object[] objects) {
        super(iBindingComponent, view, 0, (AppCompatButton) objects[5], (AppCompatCheckBox) objects[4], (AppCompatImageView) objects[1], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;

        sparse.put(2131363274, 1);
        sparse.put(2131365445, 2);
        sparse.put(2131365179, 3);
        sparse.put(2131362572, 4);
        sparse.put(2131362118, 5);
    }
}
