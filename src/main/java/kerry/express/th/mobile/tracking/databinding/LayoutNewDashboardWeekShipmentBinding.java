/*
 * Holds direct references to the sixteen views of one inflated card layout, so callers reach them
 * without repeated id lookups. Either inflate overload creates the view tree and hands it to bind;
 * a caller can also pass an existing tree to bind directly. bind resolves the fifteen child ids in
 * a fixed order and builds the instance only when every one is found. The first missing id stops
 * the lookups and throws NullPointerException naming that id. The instance keeps no state beyond
 * its final view fields.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for the layout_new_dashboard_week_shipment layout: the week page shipment card.
 */
public final class LayoutNewDashboardWeekShipmentBinding implements ViewBinding {
  /**
   * The tree's top view, typed LinearLayout because bind casts whatever root it receives; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalShipmentCountText;

  @NonNull
  public final FrameLayout trendArrowBg;

  @NonNull
  public final ImageView trendArrowIcon;

  @NonNull
  public final TextView trendLabel;

  @NonNull
  public final TextView trendValueText;

  /**
   * A BarChart from the charting library; like every field here it is non-null once the
   * constructor runs, so callers need no null checks.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView emptyStateView;

  @NonNull
  public final TextView podCountText;

  @NonNull
  public final TextView podPercentText;

  @NonNull
  public final TextView pupCountText;

  @NonNull
  public final TextView pupPercentText;

  @NonNull
  public final Button pupExportButton;

  @NonNull
  public final TextView rtnCountText;

  @NonNull
  public final TextView rtnPercentText;

  @NonNull
  public final Button rtnExportButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutNewDashboardWeekShipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView totalShipmentCountText, @NonNull FrameLayout trendArrowBg, @NonNull ImageView trendArrowIcon, @NonNull TextView trendLabel, @NonNull TextView trendValueText, @NonNull BarChart barChart, @NonNull TextView emptyStateView, @NonNull TextView podCountText, @NonNull TextView podPercentText, @NonNull TextView pupCountText, @NonNull TextView pupPercentText, @NonNull Button pupExportButton, @NonNull TextView rtnCountText, @NonNull TextView rtnPercentText, @NonNull Button rtnExportButton) {
    this.rootView = rootView;
    this.totalShipmentCountText = totalShipmentCountText;
    this.trendArrowBg = trendArrowBg;
    this.trendArrowIcon = trendArrowIcon;
    this.trendLabel = trendLabel;
    this.trendValueText = trendValueText;
    this.barChart = barChart;
    this.emptyStateView = emptyStateView;
    this.podCountText = podCountText;
    this.podPercentText = podPercentText;
    this.pupCountText = pupCountText;
    this.pupPercentText = pupPercentText;
    this.pupExportButton = pupExportButton;
    this.rtnCountText = rtnCountText;
    this.rtnPercentText = rtnPercentText;
    this.rtnExportButton = rtnExportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardWeekShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardWeekShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so parent only supplies layout params and
    // inflate returns the layout's own root rather than parent, which is the view bind expects.
    // Attaching is done below with addView.
    View root = inflater.inflate(R.layout.layout_new_dashboard_week_shipment, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind does all the id lookups, so inflating a new tree and binding an existing one share one
    // path.
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardWeekShipmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first view that
    // was not found.
    int id;
    // A labeled block used as a forward jump: any missing view breaks out to the error path below,
    // and the block cannot fall through because it ends in return.
    missingId: {
      id = R.id.totalShipmentCountText;
      // findChildViewById returns its result cast to the declared type, so a view with this id but
      // another class fails here with ClassCastException instead of returning null.
      TextView totalShipmentCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentCountText == null) {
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

      id = R.id.podCountText;
      TextView podCountText = ViewBindings.findChildViewById(rootView, id);
      if (podCountText == null) {
        break missingId;
      }

      id = R.id.podPercentText;
      TextView podPercentText = ViewBindings.findChildViewById(rootView, id);
      if (podPercentText == null) {
        break missingId;
      }

      id = R.id.pupCountText;
      TextView pupCountText = ViewBindings.findChildViewById(rootView, id);
      if (pupCountText == null) {
        break missingId;
      }

      id = R.id.pupPercentText;
      TextView pupPercentText = ViewBindings.findChildViewById(rootView, id);
      if (pupPercentText == null) {
        break missingId;
      }

      id = R.id.pupExportButton;
      Button pupExportButton = ViewBindings.findChildViewById(rootView, id);
      if (pupExportButton == null) {
        break missingId;
      }

      id = R.id.rtnCountText;
      TextView rtnCountText = ViewBindings.findChildViewById(rootView, id);
      if (rtnCountText == null) {
        break missingId;
      }

      id = R.id.rtnPercentText;
      TextView rtnPercentText = ViewBindings.findChildViewById(rootView, id);
      if (rtnPercentText == null) {
        break missingId;
      }

      // This is the last lookup. The lookup order decides which id is reported when several are
      // missing: if both trendLabel and barChart are absent, only trendLabel is named.
      id = R.id.rtnExportButton;
      Button rtnExportButton = ViewBindings.findChildViewById(rootView, id);
      if (rtnExportButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new LayoutNewDashboardWeekShipmentBinding((LinearLayout) rootView, totalShipmentCountText, trendArrowBg, trendArrowIcon, trendLabel, trendValueText, barChart, emptyStateView, podCountText, podPercentText, pupCountText, pupPercentText, pupExportButton, rtnCountText, rtnPercentText, rtnExportButton);
    }
    // getResourceName gives the full name, package:id/entry, so the message names the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
