/*
 * Concrete data binding for a layout with no variables: it finds ten views through mapBindings,
 * passes most of them to CameraPreviewBinding and keeps the two outer constraint layouts itself.
 * mDirtyFlags, guarded by synchronized(this), tracks whether a rebind is pending. invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it because there are no
 * expressions to evaluate.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera2.LoadingOverlayBinding;

public class CameraScreenBinding extends CameraPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Is -1 until construction ends, 1 after invalidateAll and 0 once executeBindings runs; any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    private final ConstraintLayout contentLayout;

    public CameraScreenBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array of 10: indices 2 to 9 come from the ids in sViewsWithIds,
        // while 0 and 1 are not in that map and are the tagged root and content layouts.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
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

    private CameraScreenBinding(DataBindingComponent iBindingComponent, View view, Object[] objects) {
        // objects[2] is an included layout, so it is wrapped with LoadingOverlayBinding.bind; if
        // that view is absent, the included binding passed on is null.
        super(iBindingComponent, view, 0, (AppCompatImageView) objects[7], (PreviewView) objects[5], objects[2] != null ? LoadingOverlayBinding.bind((View) objects[2]) : null, (TextView) objects[4], (Toolbar) objects[3], (AppCompatTextView) objects[6], (AppCompatTextView) objects[9], (AppCompatTextView) objects[8]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) objects[1];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;

        sparse.put(2131363767, 2);
        sparse.put(2131365049, 3);
        sparse.put(2131364638, 4);
        sparse.put(2131362453, 5);
        sparse.put(2131365179, 6);
        sparse.put(2131362182, 7);
        sparse.put(2131365427, 8);
        sparse.put(2131365425, 9);
    }
}
