/*
 * Declares an abstract data-binding base for a screen with a back button, a ConstraintLayout, a
 * title text view and a WebView, and keeps those views as public final fields. A subclass supplies
 * the views and the local field count, which are passed straight to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewFragmentSignConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected NewFragmentSignConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout contentLayout, TextView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.webView = webView;
  }
}
