/*
 * Base for data-binding classes of a web screen. It keeps a back button, an action button, a
 * content layout and a WebView as public final fields, each set once through the subclass's
 * constructor call.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  /**
   * The first three arguments go to ViewDataBinding. The views are stored unchanged.
   */
  protected BaseWebBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageButton backButton,
      final AppCompatButton actionButton, final ConstraintLayout contentLayout,
      final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }
}
