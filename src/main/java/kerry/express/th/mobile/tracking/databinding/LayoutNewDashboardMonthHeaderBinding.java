/*
 * Binds the subtitle text and the amount text of the month page's header. The binding is built
 * only when bind finds both views.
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
 * View binding for the layout_new_dashboard_month_header layout: the benefit header of the month page.
 */
public final class LayoutNewDashboardMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView benefitAmountText;

  private LayoutNewDashboardMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull TextView benefitAmountText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.benefitAmountText = benefitAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_dashboard_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardMonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up first, so if both ids are missing, only subtitleText is named.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.benefitAmountText;
      TextView benefitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (benefitAmountText == null) {
        break missingId;
      }

      return new LayoutNewDashboardMonthHeaderBinding((LinearLayout) rootView, subtitleText, benefitAmountText);
    }
    // getResourceName gives the readable name of the id that failed; the cast on the return path
    // also requires a LinearLayout root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
