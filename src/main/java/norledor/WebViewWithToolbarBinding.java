/*
 * Abstract data binding exposing the nine views of the toolbar web-view layout, with the loading
 * include held as an AnimationBinding, as public final fields. FendaVelLandscapeBindingImpl fills
 * them from mapped slots and passes its observed field count through to ViewDataBinding.
 */
package norledor;

import app.binding2.AnimationBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

public abstract class WebViewWithToolbarBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView nextButton;
    public final ImageView shareButton;
    public final AppCompatImageView logoImage;
    public final AnimationBinding loadingLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final WebView webView;
    public final ConstraintLayout contentLayout;

    /**
     * Parameters run back, next, share, logo, loading, content, title, subtitle, web view;
     * subclasses must match this order rather than the field order, since neighbouring ImageView
     * or AppCompatTextView arguments would swap without any error.
     */
    protected WebViewWithToolbarBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView backButton,
            ImageView nextButton,
            ImageView shareButton,
            AppCompatImageView logoImage,
            AnimationBinding loadingLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.shareButton = shareButton;
        this.logoImage = logoImage;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }
}
