/*
 * Binds the consent web-page layout to the view fields declared in WebPageBinding. The static
 * table maps six view IDs to slots 1 to 6, mapBindings collects the views into a seven-slot array
 * with the root in slot 0, and the private constructor passes them to the superclass. The layout
 * has no variables, so the dirty flag only records whether the initial rebind has run.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewFragmentCodConsentBindingImpl extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number is an index into the bindings array; the size 7 passed to mapBindings
        // must exceed the highest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
        sViewsWithIds.put(R.id.reloadButton, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public NewFragmentCodConsentBindingImpl(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private NewFragmentCodConsentBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order: slot 5
        // (nextButton) first, then 2 (backButton), 6 (reloadButton), 4 (buttonLayout), 1 (toolbar)
        // and 3 (webView). If a view at one of these IDs has another type, its cast throws
        // ClassCastException.
        super(_bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatButton) bindings[6]
                , (LinearLayoutCompat) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (WebView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
