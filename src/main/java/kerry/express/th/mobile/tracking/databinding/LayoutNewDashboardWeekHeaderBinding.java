/*
 * Binds the title text and the amount text of the week page's header. The binding is built only
 * after bind has found both views in the root.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_new_dashboard_week_header layout: the benefit header of the week page.
 */
public final class LayoutNewDashboardWeekHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView headerAmountText;

  private LayoutNewDashboardWeekHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitleText, @NonNull TextView headerAmountText) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.headerAmountText = headerAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done by the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_dashboard_week_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardWeekHeaderBinding bind(@NonNull View rootView) {
    int id;
    // headerTitleText is checked first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.headerAmountText;
      TextView headerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountText == null) {
        break missingId;
      }

      return new LayoutNewDashboardWeekHeaderBinding((LinearLayout) rootView, headerTitleText, headerAmountText);
    }
    // getResourceName makes the failing id readable in the message; on success, the return path
    // also requires the root to be a LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
