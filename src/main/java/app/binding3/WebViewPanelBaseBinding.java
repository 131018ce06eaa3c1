/*
 * Exposes a panel's close button, container, message text and web view, together with a nested
 * loading-layout binding, to a data-binding subclass that supplies all five.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.AnimationBinding;

public abstract class WebViewPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;
  
  /**
   * A nested binding rather than a view, so the subclass must pass on its pending bindings and
   * lifecycle owner to it.
   */
  @NonNull
  public final AnimationBinding loadingLayout;
  
  @NonNull
  public final ConstraintLayout panel;
  
  @NonNull
  public final AppCompatTextView messageText;
  
  @NonNull
  public final WebView webView;
  
  protected WebViewPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, AnimationBinding loadingLayout, ConstraintLayout panel, AppCompatTextView messageText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loadingLayout = loadingLayout;
    this.panel = panel;
    this.messageText = messageText;
    this.webView = webView;
  }
}
