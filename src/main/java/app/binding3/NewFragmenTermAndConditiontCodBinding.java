/*
 * Exposes the back button, web view and Next button of the COD terms screen, and holds their root
 * frame. Its id table sends each of the three views to its own slot, and the public constructor
 * has mapBindings fill a four-slot array from the inflated tree. The private constructor casts
 * each slot to its field, clears the root's tag, records the binding on the root and marks it
 * dirty. As no variables exist, executeBindings only clears mDirtyFlags, which invalidateAll and
 * hasPendingBindings guard with the same lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of new_fragmen_term_and_conditiont_cod (TermAndConditionCodFragment): the back button,
 * the web view that shows the COD terms and the Next button. No variables.
 */
public class NewFragmenTermAndConditiontCodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table: backButton goes to 1, webView to 2 and nextButton to 3, with
        // slot 0 the root, so 4 slots in all.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
    }

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    public NewFragmenTermAndConditiontCodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three id entries; a smaller count leaves no room
        // for slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewFragmenTermAndConditiontCodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout uses for that id, or construction throws
        // ClassCastException.
        this.backButton = (AppCompatImageButton) bindings[1];
        this.webView = (WebView) bindings[2];
        this.nextButton = (AppCompatButton) bindings[3];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
