/*
 * Builds the scanner binding from an inflated root. mapBindings fills an eight-slot array, with
 * the root at index 0 and the seven ids of sViewsWithIds at 1 to 7, and the constructor hands
 * those slots to the base class. mDirtyFlags only tracks whether a bind is pending, and with no
 * variables executeBindings just clears it.
 */
package app.camera2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

/**
 * Binds fragment_scan_qr_code by view id; the layout has no variables, so nothing is rebound.
 */
public class CameraLayoutBindingImpl extends CameraLayoutBinding {
    /**
     * The values are indexes into the bindings array and must stay below the size 8 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.cameraPreview, 3);
        sViewsWithIds.put(R.id.loadingOverlay, 4);
        sViewsWithIds.put(R.id.btnFlash, 5);
        sViewsWithIds.put(R.id.topContainer, 6);
        sViewsWithIds.put(R.id.bottomContainer, 7);
    }

    /**
     * Starting at -1 means a bind is pending from construction. invalidateAll then sets 1 and
     * schedules the rebind, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CameraLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the root of the included overlay, and bind on it throws NullPointerException
        // if that layout lacks its animation view.
        super(bindingComponent, root, 0, (carbon.widget.ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2],
                (PreviewView) bindings[3], LoadingOverlayBinding.bind((View) bindings[4]), (AppCompatImageView) bindings[5],
                (View) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
