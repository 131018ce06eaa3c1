/*
 * Abstract data binding exposing five views of the compact web-view layout, with the loading
 * include held as an AnimationBinding, as public final fields that FendaVelCompactBindingImpl
 * fills from its mapped slots.
 */
package norledor;

import app.binding2.AnimationBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final AnimationBinding loadingLayout;
    public final AppCompatTextView titleText;
    public final WebView webView;
    public final ConstraintLayout contentLayout;

    /**
     * Views are taken in the order image, loading, content, title, web view, which differs from
     * the field order.
     */
    protected WebViewBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            AnimationBinding loadingLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.webView = webView;
    }
}
