/*
 * Binds the activity_gift layout: a web view, a back button, and an included bar exposed as an
 * AnimationBinding. The inflate overloads produce the root and hand it to bind. bind checks the
 * three IDs in order and throws naming the first one missing. Otherwise it returns an instance
 * whose getRoot is the layout's LinearLayout root.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding2.AnimationBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_gift layout.
 */
public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimationBinding includedBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button backButton;

  private ActivityGiftBinding(@NonNull LinearLayout rootView, @NonNull AnimationBinding includedBar, @NonNull WebView webView, @NonNull Button backButton) {
    this.rootView = rootView;
    this.includedBar = includedBar;
    this.webView = webView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedBar;
      // Kept as a plain View here. It is wrapped in AnimationBinding only in the return statement,
      // after the web view and back button lookups have both succeeded.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityGiftBinding((LinearLayout) rootView, AnimationBinding.bind(includedBar), webView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
