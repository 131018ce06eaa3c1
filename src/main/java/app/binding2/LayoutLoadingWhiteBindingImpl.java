/*
 * Binds a layout whose root ConstraintLayout holds one Lottie view. mapBindings fills a two-slot
 * array, with the root at slot 0 and the animationView id at slot 1. The private constructor
 * passes slot 1 to AnimationBinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import kerry.express.th.mobile.tracking.R;

public class LayoutLoadingWhiteBindingImpl extends AnimationBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.animationView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public LayoutLoadingWhiteBindingImpl(@NonNull DataBindingComponent hRoot, @NonNull View root) {
        // The count 2 is the root plus the single id in VIEW_IDS; adding an id there needs this
        // count raised to cover its slot.
        this(hRoot, root, mapBindings(hRoot, root, 2, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    private LayoutLoadingWhiteBindingImpl(DataBindingComponent hRoot, View root,Object[] varRoot) {
        super(hRoot, root, 0
                , (LottieAnimationView) varRoot[1]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs. The
     * initializer runs after super returns, so the value is in place before the constructor body.
     */
    private long mDirtyFlags = -1;
}
