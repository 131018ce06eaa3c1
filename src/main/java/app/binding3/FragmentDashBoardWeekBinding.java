/*
 * Binds a weekly dashboard layout whose root is a ConstraintLayout and holds 45 view references
 * plus the root. inflate loads the layout without attaching, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each required view among the root's children in
 * declaration order. It stops at the first one that is missing and throws a NullPointerException
 * naming that resource. The root itself is not looked up: it is cast and stored twice, as rootView
 * and as container. Every reference is final and non-null once an instance exists.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

public final class FragmentDashBoardWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view bind looks for, so when it is absent its id is the one reported, whatever else is
   * missing.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout chartGuide;

  @NonNull
  public final BarChart chartWeek;

  /**
   * Not looked up: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout deliveryReportInfoContainer;

  @NonNull
  public final ConstraintLayout headEtc;

  /**
   * it1 through it8 are ConstraintLayouts located by separate ids; each must be present or bind
   * fails.
   */
  @NonNull
  public final ConstraintLayout it1;

  @NonNull
  public final ConstraintLayout it2;

  @NonNull
  public final ConstraintLayout it3;

  @NonNull
  public final ConstraintLayout it4;

  @NonNull
  public final ConstraintLayout it5;

  @NonNull
  public final ConstraintLayout it6;

  @NonNull
  public final ConstraintLayout it7;

  @NonNull
  public final ConstraintLayout it8;

  /**
   * Four ImageViews follow, each looked up by its own id in bind.
   */
  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final TextView lb;

  @NonNull
  public final TextView lbChart;

  /**
   * Only the RecyclerView instance is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerv;

  @NonNull
  public final TextView titleEtc;

  @NonNull
  public final TextView titleMessage;

  /**
   * The tvAmount and tvText TextViews are found in bind in the order declared here, the eight
   * amounts before the eight texts.
   */
  @NonNull
  public final TextView tvAmountAll;

  @NonNull
  public final TextView tvAmountDelay;

  @NonNull
  public final TextView tvAmountDelivered;

  @NonNull
  public final TextView tvAmountDeliveryRate;

  @NonNull
  public final TextView tvAmountIntransit;

  @NonNull
  public final TextView tvAmountNeedtotrack;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvAmountWaiting;

  @NonNull
  public final TextView tvTextAll;

  @NonNull
  public final TextView tvTextDelay;

  @NonNull
  public final TextView tvTextDelivered;

  @NonNull
  public final TextView tvTextDeliveryRate;

  @NonNull
  public final TextView tvTextIntransit;

  @NonNull
  public final TextView tvTextNeedtotrack;

  @NonNull
  public final TextView tvTextReceived;

  @NonNull
  public final TextView tvTextWaiting;

  /**
   * Typed as plain View, so any view class at this id is accepted; viewLine and viewLine2 are the
   * last two lookups in bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Stores its 46 arguments as given; only bind calls it, and only after every lookup has
   * succeeded.
   */
  private FragmentDashBoardWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chart, @NonNull LinearLayout chartGuide, @NonNull BarChart chartWeek,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout deliveryReportInfoContainer,
      @NonNull ConstraintLayout headEtc, @NonNull ConstraintLayout it1,
      @NonNull ConstraintLayout it2, @NonNull ConstraintLayout it3, @NonNull ConstraintLayout it4,
      @NonNull ConstraintLayout it5, @NonNull ConstraintLayout it6, @NonNull ConstraintLayout it7,
      @NonNull ConstraintLayout it8, @NonNull ImageView ivDelivery,
      @NonNull ImageView ivReturn, @NonNull ImageView ivShipment, @NonNull ImageView ivWaiting,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout l4, @NonNull TextView lb, @NonNull TextView lbChart,
      @NonNull RecyclerView recyclerv, @NonNull TextView titleEtc,
      @NonNull TextView titleMessage, @NonNull TextView tvAmountAll,
      @NonNull TextView tvAmountDelay, @NonNull TextView tvAmountDelivered,
      @NonNull TextView tvAmountDeliveryRate, @NonNull TextView tvAmountIntransit,
      @NonNull TextView tvAmountNeedtotrack, @NonNull TextView tvAmountReceived,
      @NonNull TextView tvAmountWaiting, @NonNull TextView tvTextAll,
      @NonNull TextView tvTextDelay, @NonNull TextView tvTextDelivered,
      @NonNull TextView tvTextDeliveryRate, @NonNull TextView tvTextIntransit,
      @NonNull TextView tvTextNeedtotrack, @NonNull TextView tvTextReceived,
      @NonNull TextView tvTextWaiting, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartGuide = chartGuide;
    this.chartWeek = chartWeek;
    this.container = container;
    this.deliveryReportInfoContainer = deliveryReportInfoContainer;
    this.headEtc = headEtc;
    this.it1 = it1;
    this.it2 = it2;
    this.it3 = it3;
    this.it4 = it4;
    this.it5 = it5;
    this.it6 = it6;
    this.it7 = it7;
    this.it8 = it8;
    this.ivDelivery = ivDelivery;
    this.ivReturn = ivReturn;
    this.ivShipment = ivShipment;
    this.ivWaiting = ivWaiting;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.lb = lb;
    this.lbChart = lbChart;
    this.recyclerv = recyclerv;
    this.titleEtc = titleEtc;
    this.titleMessage = titleMessage;
    this.tvAmountAll = tvAmountAll;
    this.tvAmountDelay = tvAmountDelay;
    this.tvAmountDelivered = tvAmountDelivered;
    this.tvAmountDeliveryRate = tvAmountDeliveryRate;
    this.tvAmountIntransit = tvAmountIntransit;
    this.tvAmountNeedtotrack = tvAmountNeedtotrack;
    this.tvAmountReceived = tvAmountReceived;
    this.tvAmountWaiting = tvAmountWaiting;
    this.tvTextAll = tvTextAll;
    this.tvTextDelay = tvTextDelay;
    this.tvTextDelivered = tvTextDelivered;
    this.tvTextDeliveryRate = tvTextDeliveryRate;
    this.tvTextIntransit = tvTextIntransit;
    this.tvTextNeedtotrack = tvTextNeedtotrack;
    this.tvTextReceived = tvTextReceived;
    this.tvTextWaiting = tvTextWaiting;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as container.
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back and can be passed to bind; a
    // given parent only supplies layout params at this point.
    View root = inflater.inflate(2131558907, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and each assigns id first; a null result leaves the labeled
      // block with id still holding that lookup's value, so only the first missing view is
      // reported.
      id = 2131362030;
      // findChildViewById is generic, so assigning its result to a BarChart variable inserts a
      // cast; a view of another class at this id throws ClassCastException here instead of the
      // missing-view exception.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131362031;
      LinearLayout chartGuide = ViewBindings.findChildViewById(rootView, id);
      if (chartGuide == null) {
        break missingId;
      }

      id = 2131362035;
      BarChart chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      // container is the root itself, taken by a cast with no lookup or id check;
      // findChildViewById searches only the root's children and could not return the root anyway.
      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // deliveryReportInfoContainer and headEtc come from findChildViewById, so they are
      // descendants distinct from the root.
      id = 2131362652;
      ConstraintLayout deliveryReportInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReportInfoContainer == null) {
        break missingId;
      }

      id = 2131362654;
      ConstraintLayout headEtc = ViewBindings.findChildViewById(rootView, id);
      if (headEtc == null) {
        break missingId;
      }

      id = 2131362655;
      // it1 to it8 are checked in ascending id order; e.g. if it1 and it2 are present but it3 is
      // missing, the exception names the resource for 2131362663, even if later views are missing
      // too.
      ConstraintLayout it1 = ViewBindings.findChildViewById(rootView, id);
      if (it1 == null) {
        break missingId;
      }

      id = 2131362661;
      ConstraintLayout it2 = ViewBindings.findChildViewById(rootView, id);
      if (it2 == null) {
        break missingId;
      }

      id = 2131362663;
      ConstraintLayout it3 = ViewBindings.findChildViewById(rootView, id);
      if (it3 == null) {
        break missingId;
      }

      id = 2131362664;
      ConstraintLayout it4 = ViewBindings.findChildViewById(rootView, id);
      if (it4 == null) {
        break missingId;
      }

      id = 2131362670;
      ConstraintLayout it5 = ViewBindings.findChildViewById(rootView, id);
      if (it5 == null) {
        break missingId;
      }

      id = 2131362675;
      ConstraintLayout it6 = ViewBindings.findChildViewById(rootView, id);
      if (it6 == null) {
        break missingId;
      }

      id = 2131362679;
      ConstraintLayout it7 = ViewBindings.findChildViewById(rootView, id);
      if (it7 == null) {
        break missingId;
      }

      id = 2131362681;
      ConstraintLayout it8 = ViewBindings.findChildViewById(rootView, id);
      if (it8 == null) {
        break missingId;
      }

      id = 2131363072;
      // Any ImageView subclass at these ids satisfies the ImageView lookups.
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = 2131363073;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = 2131363136;
      ImageView ivShipment = ViewBindings.findChildViewById(rootView, id);
      if (ivShipment == null) {
        break missingId;
      }

      id = 2131363141;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = 2131363654;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = 2131363669;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = 2131363674;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = 2131363679;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = 2131364104;
      TextView lb = ViewBindings.findChildViewById(rootView, id);
      if (lb == null) {
        break missingId;
      }

      id = 2131364106;
      TextView lbChart = ViewBindings.findChildViewById(rootView, id);
      if (lbChart == null) {
        break missingId;
      }

      id = 2131364282;
      RecyclerView recyclerv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerv == null) {
        break missingId;
      }

      id = 2131364719;
      TextView titleEtc = ViewBindings.findChildViewById(rootView, id);
      if (titleEtc == null) {
        break missingId;
      }

      id = 2131364722;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = 2131364726;
      // The sixteen amount and text TextViews are looked up from here one by one in declaration
      // order.
      TextView tvAmountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAll == null) {
        break missingId;
      }

      id = 2131364728;
      TextView tvAmountDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDelay == null) {
        break missingId;
      }

      id = 2131364729;
      TextView tvAmountDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDelivered == null) {
        break missingId;
      }

      id = 2131364730;
      TextView tvAmountDeliveryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDeliveryRate == null) {
        break missingId;
      }

      id = 2131364731;
      TextView tvAmountIntransit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountIntransit == null) {
        break missingId;
      }

      id = 2131364802;
      TextView tvAmountNeedtotrack = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNeedtotrack == null) {
        break missingId;
      }

      id = 2131364862;
      TextView tvAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceived == null) {
        break missingId;
      }

      id = 2131364900;
      TextView tvAmountWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWaiting == null) {
        break missingId;
      }

      id = 2131364902;
      TextView tvTextAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAll == null) {
        break missingId;
      }

      id = 2131364915;
      TextView tvTextDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDelay == null) {
        break missingId;
      }

      id = 2131364917;
      TextView tvTextDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDelivered == null) {
        break missingId;
      }

      id = 2131364919;
      TextView tvTextDeliveryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDeliveryRate == null) {
        break missingId;
      }

      id = 2131364925;
      TextView tvTextIntransit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIntransit == null) {
        break missingId;
      }

      id = 2131364973;
      TextView tvTextNeedtotrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNeedtotrack == null) {
        break missingId;
      }

      id = 2131364981;
      TextView tvTextReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReceived == null) {
        break missingId;
      }

      id = 2131364990;
      TextView tvTextWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWaiting == null) {
        break missingId;
      }

      id = 2131365791;
      // Declared as plain View, so any view class at this id passes; only a null result causes a
      // failure.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = 2131365792;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; arguments follow the constructor's
      // parameter order, with the root given twice, once as rootView and once as container.
      return new FragmentDashBoardWeekBinding((ConstraintLayout) rootView, chart, chartGuide,
          chartWeek, container, deliveryReportInfoContainer, headEtc, it1, it2, it3, it4, it5, it6,
          it7, it8, ivDelivery, ivReturn, ivShipment, ivWaiting, l1, l2, l3, l4, lb, lbChart,
          recyclerv, titleEtc, titleMessage, tvAmountAll, tvAmountDelay, tvAmountDelivered,
          tvAmountDeliveryRate, tvAmountIntransit, tvAmountNeedtotrack, tvAmountReceived,
          tvAmountWaiting, tvTextAll, tvTextDelay, tvTextDelivered, tvTextDeliveryRate,
          tvTextIntransit, tvTextNeedtotrack, tvTextReceived, tvTextWaiting, viewLine, viewLine2);
    }
    // Converts the last assigned id into its package:type/entry resource name for the message;
    // getResourceName itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
