/*
 * Binds the fragment_sfgo_web_view layout by collecting its views once, at construction, into
 * typed fields. The public constructor has mapBindings walk the view tree and place each view
 * whose id is listed in sViewsWithIds into the slot that map gives it. The private constructor
 * then reads those slots, wraps the included loading view in its own binding and tags the root.
 * Since this binding tracks no observed fields, its rebinding methods have nothing to update.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera2.LoadingOverlayBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding of the fragment_sfgo_web_view layout, the SFGO web page screen (SfgoWebViewFragment): the toolbar with its title, subtitle and close, back,
 * forward and refresh buttons, the web view and the included loading overlay. It has no variables.
 */
public class SfgoWebViewBinding extends ViewDataBinding {
    /**
     * Maps each view id to an array slot for mapBindings. The private constructor reads the same
     * slot numbers, so any change here must be matched there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.btnRefresh, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
    }

    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnNext;
    public final AppCompatImageView btnRefresh;
    public final WebView webView;
    public final LoadingOverlayBinding loadingView;

    public SfgoWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots. Index 0 is never read here, and indices 1 to 9 hold the listed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SfgoWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.toolbar = (ConstraintLayout) views[1];
        this.tvTitle = (AppCompatTextView) views[2];
        this.tvSubTitle = (AppCompatTextView) views[3];
        this.btnClose = (AppCompatImageView) views[4];
        this.btnBack = (AppCompatImageView) views[5];
        this.btnNext = (AppCompatImageView) views[6];
        this.btnRefresh = (AppCompatImageView) views[7];
        this.webView = (WebView) views[8];
        // The included layout's root view is wrapped in its own LoadingOverlayBinding rather than
        // stored as a bare view.
        this.loadingView = LoadingOverlayBinding.bind((View) views[9]);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
