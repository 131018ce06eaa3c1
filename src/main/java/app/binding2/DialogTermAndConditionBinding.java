/*
 * Binding for the terms dialog: mapBindings fills a five-slot array from the tagged layout, and
 * the private constructor casts slot 0 to the root ConstraintLayout and slots 1 to 4 to the web
 * view, the loading frame and the two buttons. With no variables, rebinding only resets the dirty
 * flag; showing the loading frame and handling the buttons is left to the code that holds the
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for dialog_term_and_condition: a web view with a loading overlay, and Back and Accept
 * buttons. It has no variables.
 */
public class DialogTermAndConditionBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.webView, 1);
        VIEW_IDS.put(R.id.lvLoading, 2);
        VIEW_IDS.put(R.id.btnBack, 3);
        VIEW_IDS.put(R.id.btnAccept, 4);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final WebView webView;

    @NonNull
    public final FrameLayout lvLoading;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnAccept;

    public DialogTermAndConditionBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 5 slots: the root at 0 and the four ids at 1 to 4; a larger id value in VIEW_IDS would
        // need this count raised.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private DialogTermAndConditionBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (ConstraintLayout) views[0];
        this.mRootLayout.setTag(null);
        this.webView = (WebView) views[1];
        this.lvLoading = (FrameLayout) views[2];
        this.btnBack = (AppCompatButton) views[3];
        this.btnAccept = (AppCompatButton) views[4];
        // Stores this binding on the root view, so a later lookup from the view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There is nothing to write into the views, so a scheduled rebind just marks the binding
     * clean, which makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = -1;
}
