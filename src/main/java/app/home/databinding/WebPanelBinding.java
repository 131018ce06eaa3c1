/*
 * Concrete web panel binding. The id map puts nine views in slots 1 to 9 of a ten-slot array, the
 * root view sits at slot 0, and the private constructor hands all ten to the base fields. It keeps
 * no separate root field and no variables, so executeBindings only clears the dirty flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.common.custom_view.ScrollChangeWebView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class WebPanelBinding extends WebPanelBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        // Slot numbers must match the constructor's casts. For example, R.id.webView at slot 4
        // becomes contentWebView and R.id.loadingAnimation at slot 6 becomes webAnimationView.
        sparseIntArray.put(R.id.contentLayout, 1);
        sparseIds.put(R.id.menuButton, 2);
        sparseIds.put(R.id.titleText, 3);
        sparseIds.put(R.id.webView, 4);
        sparseIds.put(R.id.errorLayout, 5);
        sparseIds.put(R.id.loadingAnimation, 6);
        sparseIds.put(R.id.webLayout, 7);
        sparseIds.put(R.id.secondaryButton, 8);
        sparseIds.put(R.id.primaryButton, 9);
    }

    public WebPanelBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private WebPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root view, is passed as loadingLayout, so that field refers to the whole
        // root. The root must therefore be an androidx ConstraintLayout, or the cast fails.
        super(component, root, 0, (AppCompatButton) bindings[8], (AppCompatImageButton) bindings[2], (AppCompatButton) bindings[9], (LottieAnimationView) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (ScrollChangeWebView) bindings[4]);
        this.dirtyFlags = -1;
        // This clears the root's tag, because loadingLayout is the root here.
        this.loadingLayout.setTag((Object) null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 1 and schedules the first bind.
        invalidateAll();
    }
}
