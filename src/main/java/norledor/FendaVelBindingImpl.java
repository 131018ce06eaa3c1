/*
 * Binds the toolbar web-view layout. The public constructor has ViewDataBinding.mapBindings
 * collect ten views (the root, the included loading layout and eight views with ids) into an
 * array, and the private constructor hands them to FendaVelBindingBase by slot. The binding keeps
 * no variables of its own; its only observed field is the included loading binding, and
 * mDirtyFlags, guarded by this, records pending work. invalidateAll and loading-layout changes set
 * flags and request a rebind, and executeBindings clears the flags and runs the included binding's
 * pending bindings.
 */
package norledor;

import kerry.express.th.mobile.tracking.BR;

import kerry.express.th.mobile.tracking.R;

import app.binding2.AnimationBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;

public class FendaVelBindingImpl extends FendaVelBindingBase {

    /**
     * Ten slots to match the mapBindings count; slot 0, the root, includes layout_loading_white,
     * whose binding goes in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    //0x1: loadingLayout 有变化, 0x2: 全部失效
    private long mDirtyFlags = -1L;

    static {

        sIncludes.setIncludes(0, new String[]{"layout_loading_white"},
                new int[]{1}, new int[]{R.layout.layout_loading_white});

        // Each id maps to its slot in the bindings array; the casts in the private constructor
        // depend on these numbers, e.g. backButton is slot 4.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }

    public FendaVelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FendaVelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow sViewsWithIds and the include slot, so changing one without the other gives
        // a ClassCastException or the wrong view. Right after this, the loading binding is
        // registered as a contained child so it rebinds with this one.
        super(bindingComponent, view, 1, (ImageView) bindings[4], (ImageView) bindings[3]
                , (ImageView) bindings[7], (AppCompatImageView) bindings[8]
                , (AnimationBinding) bindings[1], (carbon.widget.ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]
                , (WebView) bindings[9]);

        (this).setContainedBinding(loadingLayout);

        // Slot 0 is the root; clearing its tag removes the marker mapBindings used to locate it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(view);

        // Starts fully dirty so the first binding pass also runs the loading include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and overwrites any earlier bits, because everything
            // will be rebound.
            mDirtyFlags = 2;
        }
        loadingLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading include, the single field counted by the
                // localFieldCount of 1 passed to the base.
                return onLoadingLayoutChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingLayoutChanged(AnimationBinding LoadingLayoutBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true asks ViewDataBinding
        // to schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before binding, so a change arriving during executeBindingsOn sets a
            // fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(loadingLayout);
    }
}
