/*
 * Finds the web view and accept button in the inflated tree through sViewsWithIds, and the
 * constructor keeps them. With no variables and no observed fields, a rebind sets nothing.
 */
package termbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of the fragment_term layout, the terms screen of the term_and_condition feature
 * (TermAndConditionFragment): the terms page and its accept button. It has no variables.
 */
public class TermBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots. Slot 0 is the root, so webView and acceptButton take slots 1 and 2
     * of the three.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.acceptButton, 2);
    }

    public final WebView webView;
    public final AppCompatButton acceptButton;

    public TermBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TermBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields means the binding observes nothing, so onFieldChange has nothing to
        // act on.
        super(bindingComponent, root, 0);
        this.webView = (WebView) views[1];
        this.acceptButton = (AppCompatButton) views[2];
        // Tags root with this binding so the runtime can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and executeBindings has nothing to set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
