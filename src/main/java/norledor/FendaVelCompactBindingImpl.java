/*
 * Binds the compact web-view layout to WebViewBinding. mapBindings collects seven views (the root,
 * a FrameLayout, the included loading layout inside that frame, and four views with ids), and the
 * private constructor passes them into the base fields. The included loading binding is the only
 * observed field; mDirtyFlags, under this lock, records pending work, and executeBindings clears
 * it and runs the include.
 */
package norledor;

import kerry.express.th.mobile.tracking.BR;

import kerry.express.th.mobile.tracking.R;

import app.binding2.AnimationBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;

public class FendaVelCompactBindingImpl extends WebViewBinding {

    private final ConstraintLayout rootLayout;
    private final FrameLayout frameLayout;

    /**
     * Seven slots; the include layout_loading_white sits inside slot 1, the FrameLayout, and its
     * binding fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    //0x1: loadingLayout 有变化, 0x2: 全部失效
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_loading_white"}, new int[]{2},
                new int[]{R.layout.layout_loading_white});

        // Views with ids take slots 3 to 6, and the casts in the private constructor depend on
        // these numbers.
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    public FendaVelCompactBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FendaVelCompactBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The view with id backButton fills the base's imageView and the one with id subtitleText
        // fills titleText; the base has no fields for any other toolbar views.
        super(bindingComponent, view, 1, (ImageView) bindings[4], (AnimationBinding) bindings[2],
                (carbon.widget.ConstraintLayout) bindings[3], (AppCompatTextView) bindings[5],
                (WebView) bindings[6]);
        setContainedBinding(this.loadingLayout);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Slot 1 has no id, so it is kept here and its tag is cleared like the root's.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, replacing any partial bits.
            mDirtyFlags = 2;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingLayoutChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingLayoutChanged(AnimationBinding LoadingLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 means the loading include changed; returning true lets ViewDataBinding
                // schedule a rebind.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Clearing the flags first keeps any change raised during the child's binding pass
        // pending.
        executeBindingsOn(loadingLayout);
    }
}
