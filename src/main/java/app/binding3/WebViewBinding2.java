/*
 * Binds a layout whose ConstraintLayout root holds a back button, top and bottom layouts, a
 * WebView, a progress bar and a toolbar. Callers can inflate through either overload, both of
 * which end in bind, or they can bind an existing root. bind finds the six children by id and
 * throws with the name of the first one that is missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnBackWeb;

  @NonNull
  public final ConstraintLayout layoutBottomWeb;

  @NonNull
  public final ConstraintLayout layoutTopWeb;

  @NonNull
  public final ProgressBar progress;

  /**
   * The field is toolbarWeb, but bind looks it up with R.id.toolbar, so the layout must use that
   * id.
   */
  @NonNull
  public final Toolbar toolbarWeb;

  @NonNull
  public final WebView webview;

  private WebViewBinding2(@NonNull ConstraintLayout rootView, @NonNull FancyButton btnBackWeb,
      @NonNull ConstraintLayout layoutBottomWeb, @NonNull ConstraintLayout layoutTopWeb,
      @NonNull WebView webview, @NonNull ProgressBar progress, @NonNull Toolbar toolbarWeb) {
    this.rootView = rootView;
    this.btnBackWeb = btnBackWeb;
    this.layoutBottomWeb = layoutBottomWeb;
    this.layoutTopWeb = layoutTopWeb;
    this.progress = progress;
    this.toolbarWeb = toolbarWeb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs. When
    // attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it at the missing view. For example, a
    // layout without a progress id fails after the first four lookups succeed.
    missingId: {
      id = R.id.btnBackWeb;
      FancyButton btnBackWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWeb == null) {
        break missingId;
      }

      id = R.id.layoutBottomWeb;
      ConstraintLayout layoutBottomWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomWeb == null) {
        break missingId;
      }

      id = R.id.layoutTopWeb;
      ConstraintLayout layoutTopWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopWeb == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarWeb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWeb == null) {
        break missingId;
      }

      // The constructor takes webview before progress and toolbarWeb, which matches this lookup
      // order rather than the field order.
      return new WebViewBinding2((ConstraintLayout) rootView, btnBackWeb, layoutBottomWeb,
          layoutTopWeb, webview, progress, toolbarWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
