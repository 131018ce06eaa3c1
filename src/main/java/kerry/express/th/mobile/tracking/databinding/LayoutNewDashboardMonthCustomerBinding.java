/*
 * Gives typed access to the seven views of the month page's total customer card: three count
 * texts, a pie chart, a no-data text and a blur pair. Callers go through inflate, or call bind on
 * an existing tree. bind checks each id in order and stops at the first one it cannot find, so an
 * instance exists only when all seven views were found. After construction the class only hands
 * out its final references.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;
import eightbitlab.com.blurview.BlurView;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_new_dashboard_month_customer layout: the total customer card of the month page.
 */
public final class LayoutNewDashboardMonthCustomerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * totalCustomerBlurContainer, noDataTotalCustomerText and totalCustomerBlurView are three
   * separate views. This class never changes their visibility, so choosing between the chart, the
   * no-data text and the blur is left to the caller.
   */
  @NonNull
  public final FrameLayout totalCustomerBlurContainer;

  @NonNull
  public final TextView totalCustomerText;

  @NonNull
  public final TextView newCustomerText;

  @NonNull
  public final TextView repeatedCustomerText;

  @NonNull
  public final PieChart totalCustomerPieChart;

  @NonNull
  public final TextView noDataTotalCustomerText;

  @NonNull
  public final BlurView totalCustomerBlurView;

  /**
   * Reachable only from bind, which has already rejected every null argument.
   */
  private LayoutNewDashboardMonthCustomerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout totalCustomerBlurContainer, @NonNull TextView totalCustomerText, @NonNull TextView newCustomerText, @NonNull TextView repeatedCustomerText, @NonNull PieChart totalCustomerPieChart, @NonNull TextView noDataTotalCustomerText, @NonNull BlurView totalCustomerBlurView) {
    this.rootView = rootView;
    this.totalCustomerBlurContainer = totalCustomerBlurContainer;
    this.totalCustomerText = totalCustomerText;
    this.newCustomerText = newCustomerText;
    this.repeatedCustomerText = repeatedCustomerText;
    this.totalCustomerPieChart = totalCustomerPieChart;
    this.noDataTotalCustomerText = noDataTotalCustomerText;
    this.totalCustomerBlurView = totalCustomerBlurView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardMonthCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardMonthCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root. The addView that follows then attaches the root, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.layout_new_dashboard_month_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardMonthCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.totalCustomerBlurContainer;
      FrameLayout totalCustomerBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomerBlurContainer == null) {
        break missingId;
      }

      id = R.id.totalCustomerText;
      TextView totalCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomerText == null) {
        break missingId;
      }

      id = R.id.newCustomerText;
      TextView newCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerText == null) {
        break missingId;
      }

      id = R.id.repeatedCustomerText;
      TextView repeatedCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (repeatedCustomerText == null) {
        break missingId;
      }

      id = R.id.totalCustomerPieChart;
      PieChart totalCustomerPieChart = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomerPieChart == null) {
        break missingId;
      }

      id = R.id.noDataTotalCustomerText;
      TextView noDataTotalCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (noDataTotalCustomerText == null) {
        break missingId;
      }

      id = R.id.totalCustomerBlurView;
      BlurView totalCustomerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomerBlurView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new LayoutNewDashboardMonthCustomerBinding((LinearLayout) rootView, totalCustomerBlurContainer, totalCustomerText, newCustomerText, repeatedCustomerText, totalCustomerPieChart, noDataTotalCustomerText, totalCustomerBlurView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root that lacks totalCustomerPieChart but holds the four views checked before
    // it fails after four successful lookups, and the message names the pie chart's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
