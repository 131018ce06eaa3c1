/*
 * A subclass hands its bound views to the protected constructor. It forwards the binding
 * component, root and local field count to ViewDataBinding, then stores the views in public final
 * fields.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base class holding a button, a container layout and a web view.
 */
public abstract class WebPageBinding4 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final WebView webView;

    protected WebPageBinding4(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton actionButtonView, ConstraintLayout contentLayoutView,
                              WebView webViewComponent) {
        super(bindingComponent, root, localFieldCount);

        // Each parameter fills the field whose name it begins with; for example, webViewComponent
        // becomes webView.
        this.actionButton = actionButtonView;
        this.contentLayout = contentLayoutView;
        this.webView = webViewComponent;
    }
}
