/*
 * Binds the seven views of the week page's total customer card: three count texts, a pie chart, a
 * no-data text, a blur layout and a BlurView. This card has the same view types as the month
 * customer card, but the ids differ, so the two bindings cannot be swapped. inflate leads to bind,
 * which checks each id in order and builds the instance only when all seven are present.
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
 * View binding for the layout_new_dashboard_week_customer layout: the total customer card of the week page.
 */
public final class LayoutNewDashboardWeekCustomerBinding implements ViewBinding {
  /**
   * Exposed by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * totalCustomerBlurLayout, nodataTotalCustomer and blurViewTotalCustomer are bound as separate
   * views. This class never sets their visibility, so switching between data, no-data and blur is
   * the caller's job.
   */
  @NonNull
  public final FrameLayout totalCustomerBlurLayout;

  @NonNull
  public final TextView totalCustomerText;

  @NonNull
  public final TextView newCustomerText;

  @NonNull
  public final TextView repeatedCustomerText;

  /**
   * The PieChart is only located here; its data and styling must be set by the caller.
   */
  @NonNull
  public final PieChart piechartTopCustomer;

  @NonNull
  public final TextView nodataTotalCustomer;

  @NonNull
  public final BlurView blurViewTotalCustomer;

  private LayoutNewDashboardWeekCustomerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout totalCustomerBlurLayout, @NonNull TextView totalCustomerText, @NonNull TextView newCustomerText, @NonNull TextView repeatedCustomerText, @NonNull PieChart piechartTopCustomer, @NonNull TextView nodataTotalCustomer, @NonNull BlurView blurViewTotalCustomer) {
    this.rootView = rootView;
    this.totalCustomerBlurLayout = totalCustomerBlurLayout;
    this.totalCustomerText = totalCustomerText;
    this.newCustomerText = newCustomerText;
    this.repeatedCustomerText = repeatedCustomerText;
    this.piechartTopCustomer = piechartTopCustomer;
    this.nodataTotalCustomer = nodataTotalCustomer;
    this.blurViewTotalCustomer = blurViewTotalCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardWeekCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardWeekCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only resolves layout parameters; the addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_dashboard_week_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardWeekCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup breaks out with its id still in id; later ids are not checked.
    missingId: {
      id = R.id.totalCustomerBlurLayout;
      FrameLayout totalCustomerBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomerBlurLayout == null) {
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

      id = R.id.piechartTopCustomer;
      PieChart piechartTopCustomer = ViewBindings.findChildViewById(rootView, id);
      if (piechartTopCustomer == null) {
        break missingId;
      }

      id = R.id.nodataTotalCustomer;
      TextView nodataTotalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (nodataTotalCustomer == null) {
        break missingId;
      }

      id = R.id.blurViewTotalCustomer;
      BlurView blurViewTotalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (blurViewTotalCustomer == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new LayoutNewDashboardWeekCustomerBinding((LinearLayout) rootView, totalCustomerBlurLayout, totalCustomerText, newCustomerText, repeatedCustomerText, piechartTopCustomer, nodataTotalCustomer, blurViewTotalCustomer);
    }
    // For example, if nodataTotalCustomer is missing, the five earlier lookups succeed, the sixth
    // breaks out, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
