/*
 * Keeps direct references to the views of the web page layout, found once when the binding is
 * built. The public constructor has mapBindings walk the root view and fill a six-slot array,
 * putting each view whose id is in sViewsWithIds at its mapped slot. The private constructor then
 * casts slots 1 to 5 into the final fields and wraps the included overlay in its own binding. The
 * layout has no variables, so executeBindings does nothing and hasPendingBindings always reports
 * false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera2.LoadingOverlayBinding;
import carbon.widget.ConstraintLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding of the fragment_web_view layout, the web page screen (WebViewFragment): the toolbar with
 * its back button and title, the web view and the included loading overlay. It has no variables.
 */
public class WebViewBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the views array; no field reads slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.loadingLayout, 5);
    }

    public final ConstraintLayout toolbar;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView tvTitle;
    public final WebView webView;
    public final LoadingOverlayBinding loadingLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 must be larger than the highest slot in sViewsWithIds (5), or a newly mapped
        // view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 is the number of observable fields watched, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        this.toolbar = (ConstraintLayout) views[1];
        this.btnBack = (AppCompatImageView) views[2];
        this.tvTitle = (AppCompatTextView) views[3];
        this.webView = (WebView) views[4];
        // The included overlay layout gets a binding of its own, built from the view in slot 5.
        this.loadingLayout = LoadingOverlayBinding.bind((View) views[5]);
        // The binding is tagged on the root so a later lookup of the root finds it, and the tag is
        // set before the rebind is requested.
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
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
