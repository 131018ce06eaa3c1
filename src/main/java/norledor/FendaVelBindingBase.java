/*
 * Abstract data binding that exposes the nine views of the web-view screen with a toolbar as
 * public final fields, with the included loading layout held as its own AnimationBinding.
 * FendaVelBindingImpl fills these from the views it maps and passes its observed field count
 * through to ViewDataBinding.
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

public abstract class FendaVelBindingBase extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final AnimationBinding loadingLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final WebView webView;
    public final ImageView backButton;
    public final ImageView nextButton;
    public final ImageView shareButton;
    public final ConstraintLayout contentLayout;

    /**
     * Parameters arrive as back, next, share, logo, loading, content, title, subtitle, web view,
     * which is not the field declaration order, so subclasses must pass views in this parameter
     * order.
     */
    protected FendaVelBindingBase(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView backButton,
            ImageView nextButton,
            ImageView shareButton,
            AppCompatImageView logoImage,
            AnimationBinding loadingLayout,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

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
