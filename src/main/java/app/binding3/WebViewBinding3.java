/*
 * Binds the web_view layout, whose root is a ConstraintLayout holding a back button, an included
 * bar, a second ConstraintLayout and a WebView. inflate builds the tree and hands it to bind. bind
 * finds each child by id and binds the included bar through AnimationBinding. It then either
 * returns the holder or throws with the name of the first id not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.AnimationBinding;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding3 implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageButton backButton;

  public final AnimationBinding includedBar;

  public final ConstraintLayout contentLayout;

  public final WebView webView;

  private WebViewBinding3(ConstraintLayout root, AppCompatImageButton backButton,
                          AnimationBinding includedBar, ConstraintLayout contentLayout,
                          WebView webView) {
    this.root = root;
    this.backButton = backButton;
    this.includedBar = includedBar;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.included_bar;
      // The included bar is found as a generic View and only then passed to AnimationBinding.bind,
      // whose own checks apply to its children.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      AnimationBinding binding_includedBar = AnimationBinding.bind(includedBar);

      // contentLayout is the ConstraintLayout that carries id toolbar; a view with that id but
      // another type fails the cast.
      id = R.id.toolbar;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Last required lookup; the root is cast and the holder built only after webView is found.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding3((ConstraintLayout) rootView, backButton, binding_includedBar,
          contentLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
