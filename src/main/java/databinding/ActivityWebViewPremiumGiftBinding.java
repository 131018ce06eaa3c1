/*
 * Binds activity_web_view_premium_gift, giving typed access to a WebView, a Toolbar and a loading
 * view under a LinearLayout root. bind checks them in the order webView, toolbar, pbLoading. It
 * builds the binding only if all three exist and otherwise throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_web_view_premium_gift layout.
 */
public final class ActivityWebViewPremiumGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView found under R.id.webView. This binding does no setup on it, so settings and page
   * loading are left to callers.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View under R.id.pbLoading, so any view class with that id is accepted.
   */
  @NonNull
  public final View pbLoading;

  private ActivityWebViewPremiumGiftBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull Toolbar toolbar, @NonNull View pbLoading) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPremiumGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPremiumGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then calls addView only if asked, so the root ends up with at
    // most one parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view_premium_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPremiumGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ActivityWebViewPremiumGiftBinding((LinearLayout) rootView, webView, toolbar, pbLoading);
    }
    // Reached only through break, with id holding the first id not found. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
