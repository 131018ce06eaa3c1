/*
 * Binds the landscape toolbar web-view layout into WebViewWithToolbarBinding. mapBindings fills
 * ten slots (the root, the loading include and eight views with ids), and the private constructor
 * passes them by slot. mDirtyFlags, guarded by this, holds 0x2 after invalidateAll and gains 0x1
 * when the include reports a change. hasPendingBindings reports either of these or the include's
 * own pending work, and executeBindings clears the flags and runs the include.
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

/**
 * Landscape variant with the same slot layout as FendaVelBindingImpl. Its only observed field is
 * the loading include.
 */
public class FendaVelLandscapeBindingImpl extends WebViewWithToolbarBinding {

    /**
     * Sized for the same ten slots mapBindings fills; index 0 is the root that holds the include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include's binding is placed in slot 1, which the constructor casts to
        // AnimationBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{1},
                new int[]{R.layout.layout_loading_white});

        // Slots 2 to 9 are assigned by id; each number must match the cast order in the private
        // constructor, e.g. webView is slot 9.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }

    private final ConstraintLayout rootLayout;

    //0x1: loadingLayout 有变化, 0x2: 全部失效
    private long mDirtyFlags = -1L;

    public FendaVelLandscapeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FendaVelLandscapeBindingImpl(DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Argument order follows the base constructor: back, next, share, logo, loading, content,
        // title, subtitle, web view.
        super(bindingComponent, view, 1,
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AnimationBinding) bindings[1],
                (carbon.widget.ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (WebView) bindings[9]);

        // Registers the include as a child binding so it is rebound together with this one.
        setContainedBinding(loadingLayout);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root view has no id slot; its mapping tag is cleared once it has been found.
        this.rootLayout.setTag(null);

        setRootTag(view);

        // Starts fully dirty so the first pass binds the include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Nonzero covers the initial -1, a full invalidation (0x2) and an include change
            // (0x1).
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
            // A full invalidation overwrites the flags, then propagates to the include before one
            // rebind is requested.
            mDirtyFlags = 0x2L;
        }

        loadingLayout.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        //只有 loadingLayout 一个被观察的字段
        switch (localFieldID) {
            case 0: {
                return onLoadingLayoutChanged((AnimationBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onLoadingLayoutChanged(AnimationBinding loadingLayoutBinding, int fieldID) {
        // Specific property ids are ignored; only BR._all on the include sets bit 0x1 and triggers
        // a rebind.
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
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
            //重置快照
            mDirtyFlags = 0;
        }

        // Nothing of this layout's own is bound; the pass only executes the include's pending
        // bindings.
        executeBindingsOn(loadingLayout);

    }

}
