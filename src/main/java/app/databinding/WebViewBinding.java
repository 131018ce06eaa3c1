package app.databinding;

import app.binding2.AnimationBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for a web view layout with an included loading layout.
 */
public abstract class WebViewBinding extends ViewDataBinding {

  /**
   * This is a nested binding for the included loading layout, not a plain view.
   */
  public final AnimationBinding loading;

  public final WebView webView;

  /**
   * The loading binding and the web view are passed in already resolved, from slots 1 and 2.
   */
  protected WebViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AnimationBinding loading, final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.webView = webView;
  }
}
