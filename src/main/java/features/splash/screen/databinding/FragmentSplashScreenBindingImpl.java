/*
 * Concrete splash binding: the constructor maps the inflated tree into an array, passes the two
 * id-mapped views to the base and keeps the root. No variables or observed fields exist, so a bind
 * pass only clears the dirty flag.
 */
package features.splash.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kerry.express.th.mobile.tracking.R;

/**
 * The root in slot 0, the static splash in slot 1 and the animation in slot 2; no variables.
 */
public class FragmentSplashScreenBindingImpl extends FragmentSplashScreenBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // mapBindings places each view carrying one of these ids at the paired array index.
        viewsWithIds.put(R.id.layoutSplash, 1);
        viewsWithIds.put(R.id.lottieSplash, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll narrows
     * it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentSplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LottieAnimationView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag left on the root, then setRootTag records this binding on the view
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and means rebind everything.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written into the views; a pass only clears the flag, so
            // hasPendingBindings stays false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
