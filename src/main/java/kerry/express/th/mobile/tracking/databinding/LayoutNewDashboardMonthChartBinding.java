/*
 * Keeps one typed reference to each view of the month chart card, so callers can fill the totals,
 * the change indicator and the two lists without repeated lookups. Both inflate methods end in
 * bind, and bind can also be called on a view tree that already exists. bind resolves every
 * required id in a fixed order and only then runs the private constructor, so no field of a built
 * instance is null. All fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_new_dashboard_month_chart layout: one month card (shipments or COD) with its week list and calendar.
 */
public final class LayoutNewDashboardMonthChartBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final FrameLayout changeContainer;

  @NonNull
  public final ImageView changeArrow;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView changePercent;

  /**
   * bind only locates weekRecycler and calendarRecycler; nothing in this class sets an adapter on
   * either list, so the caller must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView weekRecycler;

  @NonNull
  public final RecyclerView calendarRecycler;

  private LayoutNewDashboardMonthChartBinding(@NonNull LinearLayout rootView, @NonNull TextView totalCountText, @NonNull TextView amountText, @NonNull FrameLayout changeContainer, @NonNull ImageView changeArrow, @NonNull TextView changeLabel, @NonNull TextView changePercent, @NonNull RecyclerView weekRecycler, @NonNull RecyclerView calendarRecycler) {
    this.rootView = rootView;
    this.totalCountText = totalCountText;
    this.amountText = amountText;
    this.changeContainer = changeContainer;
    this.changeArrow = changeArrow;
    this.changeLabel = changeLabel;
    this.changePercent = changePercent;
    this.weekRecycler = weekRecycler;
    this.calendarRecycler = calendarRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only lends layout parameters. Attaching is
    // done by the addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_new_dashboard_month_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardMonthChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break out of this block leaves id naming the
    // first view not found, in the order listed here.
    missingId: {
      id = R.id.totalCountText;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.changeContainer;
      FrameLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.changeArrow;
      ImageView changeArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeArrow == null) {
        break missingId;
      }

      id = R.id.changeLabel;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.changePercent;
      TextView changePercent = ViewBindings.findChildViewById(rootView, id);
      if (changePercent == null) {
        break missingId;
      }

      id = R.id.weekRecycler;
      RecyclerView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      return new LayoutNewDashboardMonthChartBinding((LinearLayout) rootView, totalCountText, amountText, changeContainer, changeArrow, changeLabel, changePercent, weekRecycler, calendarRecycler);
    }
    // Turns the int id into its resource name for the message. For example, if every view except
    // weekRecycler is found, id still holds R.id.weekRecycler and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
