/*
 * Exposes the web view, the back and home buttons, and a text-view action control of its layout
 * through final fields. The inflate overloads create the tree and pass the root to bind. bind
 * checks the four IDs in a fixed order and either throws naming the first missing one or builds
 * the instance. getRoot returns that root LinearLayout.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_kerry_loan layout.
 */
public final class ActivityKerryLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnHome;

  /**
   * Declared and looked up as a TextView, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView actionButton;

  private ActivityKerryLoanBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull Button btnBack, @NonNull Button btnHome, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKerryLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKerryLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView afterwards calls parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kerry_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKerryLoanBinding bind(@NonNull View rootView) {
    int id;
    // The checks run webView, btnBack, btnHome, actionButton; when several are missing, only the
    // first in that order appears in the exception.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ActivityKerryLoanBinding((LinearLayout) rootView, webView, btnBack, btnHome, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
