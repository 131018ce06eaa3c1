/*
 * Holds typed references to the fifteen views of the week page's COD card: a total, a trend
 * indicator, a bar chart with its empty-state text, a pending area with its placeholder, and
 * amount and percent texts for three statuses. Callers either inflate the layout or pass an
 * existing root to bind. bind looks up every id in declaration order, throws on the first one
 * missing, and passes all fifteen views to the private constructor. The class keeps no state
 * beyond these final references.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_new_dashboard_week_cod layout: the week page COD card.
 */
public final class LayoutNewDashboardWeekCodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalCodText;

  /**
   * trendArrowBg, trendArrowIcon, trendLabel and trendValueText make up the trend indicator. This
   * class sets none of their content, so the arrow's direction and colour are left to the caller.
   */
  @NonNull
  public final FrameLayout trendArrowBg;

  @NonNull
  public final ImageView trendArrowIcon;

  @NonNull
  public final TextView trendLabel;

  @NonNull
  public final TextView trendValueText;

  /**
   * barChart and emptyStateView are both always bound, and this class does not choose which one is
   * visible.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView emptyStateView;

  /**
   * pendingChartContainer is a FrameLayout holding the pending area, and pendingPlaceholder is a
   * separate text inside the card; this class adds no views to the container.
   */
  @NonNull
  public final FrameLayout pendingChartContainer;

  @NonNull
  public final TextView pendingPlaceholder;

  /**
   * The six fields from here form three amount and percent pairs, for transferred, in progress and
   * declined. Each pair is bound independently, so the caller must keep the texts in matching
   * order.
   */
  @NonNull
  public final TextView transferredAmountText;

  @NonNull
  public final TextView transferredPercentText;

  @NonNull
  public final TextView inprogressAmountText;

  @NonNull
  public final TextView inprogressPercentText;

  @NonNull
  public final TextView declinedAmountText;

  @NonNull
  public final TextView declinedPercentText;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked for null.
   */
  private LayoutNewDashboardWeekCodBinding(@NonNull LinearLayout rootView, @NonNull TextView totalCodText, @NonNull FrameLayout trendArrowBg, @NonNull ImageView trendArrowIcon, @NonNull TextView trendLabel, @NonNull TextView trendValueText, @NonNull BarChart barChart, @NonNull TextView emptyStateView, @NonNull FrameLayout pendingChartContainer, @NonNull TextView pendingPlaceholder, @NonNull TextView transferredAmountText, @NonNull TextView transferredPercentText, @NonNull TextView inprogressAmountText, @NonNull TextView inprogressPercentText, @NonNull TextView declinedAmountText, @NonNull TextView declinedPercentText) {
    this.rootView = rootView;
    this.totalCodText = totalCodText;
    this.trendArrowBg = trendArrowBg;
    this.trendArrowIcon = trendArrowIcon;
    this.trendLabel = trendLabel;
    this.trendValueText = trendValueText;
    this.barChart = barChart;
    this.emptyStateView = emptyStateView;
    this.pendingChartContainer = pendingChartContainer;
    this.pendingPlaceholder = pendingPlaceholder;
    this.transferredAmountText = transferredAmountText;
    this.transferredPercentText = transferredPercentText;
    this.inprogressAmountText = inprogressAmountText;
    this.inprogressPercentText = inprogressPercentText;
    this.declinedAmountText = declinedAmountText;
    this.declinedPercentText = declinedPercentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardWeekCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardWeekCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; when attachToParent is true, attaching is done by the
    // addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_new_dashboard_week_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardWeekCodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first view not found,
    // counted in the order below.
    missingId: {
      id = R.id.totalCodText;
      TextView totalCodText = ViewBindings.findChildViewById(rootView, id);
      if (totalCodText == null) {
        break missingId;
      }

      id = R.id.trendArrowBg;
      FrameLayout trendArrowBg = ViewBindings.findChildViewById(rootView, id);
      if (trendArrowBg == null) {
        break missingId;
      }

      id = R.id.trendArrowIcon;
      ImageView trendArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendArrowIcon == null) {
        break missingId;
      }

      id = R.id.trendLabel;
      TextView trendLabel = ViewBindings.findChildViewById(rootView, id);
      if (trendLabel == null) {
        break missingId;
      }

      id = R.id.trendValueText;
      TextView trendValueText = ViewBindings.findChildViewById(rootView, id);
      if (trendValueText == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.pendingChartContainer;
      FrameLayout pendingChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingChartContainer == null) {
        break missingId;
      }

      id = R.id.pendingPlaceholder;
      TextView pendingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlaceholder == null) {
        break missingId;
      }

      id = R.id.transferredAmountText;
      TextView transferredAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transferredAmountText == null) {
        break missingId;
      }

      id = R.id.transferredPercentText;
      TextView transferredPercentText = ViewBindings.findChildViewById(rootView, id);
      if (transferredPercentText == null) {
        break missingId;
      }

      id = R.id.inprogressAmountText;
      TextView inprogressAmountText = ViewBindings.findChildViewById(rootView, id);
      if (inprogressAmountText == null) {
        break missingId;
      }

      id = R.id.inprogressPercentText;
      TextView inprogressPercentText = ViewBindings.findChildViewById(rootView, id);
      if (inprogressPercentText == null) {
        break missingId;
      }

      id = R.id.declinedAmountText;
      TextView declinedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (declinedAmountText == null) {
        break missingId;
      }

      id = R.id.declinedPercentText;
      TextView declinedPercentText = ViewBindings.findChildViewById(rootView, id);
      if (declinedPercentText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded.
      return new LayoutNewDashboardWeekCodBinding((LinearLayout) rootView, totalCodText, trendArrowBg, trendArrowIcon, trendLabel, trendValueText, barChart, emptyStateView, pendingChartContainer, pendingPlaceholder, transferredAmountText, transferredPercentText, inprogressAmountText, inprogressPercentText, declinedAmountText, declinedPercentText);
    }
    // Lookups stop at the first miss, so a layout missing both barChart and declinedPercentText
    // reports only barChart. For example, if pendingPlaceholder is absent, the eight lookups
    // before it succeed and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
