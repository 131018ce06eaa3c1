/*
 * Declares the two buttons, a container, a list layout, title and subtitle labels and a WebView of
 * a data-binding layout as final public fields, and leaves the binding logic to a concrete
 * subclass.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final WebView webView;

  protected WebContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container,
      LinearLayout listLayout, TextView titleText, AppCompatTextView subtitleText,
      WebView webView) {
    // The base ViewDataBinding constructor receives the component, root and local field count
    // unchanged before the seven view fields are stored. Nothing here looks views up, so the
    // subclass must supply them.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }
}
