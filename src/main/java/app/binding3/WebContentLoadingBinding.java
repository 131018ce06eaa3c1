package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding2.AnimationBinding;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

/**
 * Data-binding base of the content_loading layout (the common web page screen): the back icon, the
 * included loading animation, the top bar container, the title and the web view.
 */
public abstract class WebContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AnimationBinding animation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webView;

  protected WebContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AnimationBinding animation, ConstraintLayout container,
      AppCompatTextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.animation = animation;
    this.container = container;
    this.title = title;
    this.webView = webView;
  }
}
