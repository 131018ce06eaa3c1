/*
 * Binds the fragment_new_kerry_dash_board_week layout: five included sub-layouts, each wrapped in
 * its own nested binding, plus five ShimmerFrameLayout views and a RecyclerView, eleven children
 * under a LinearLayout root. bind walks the IDs in a fixed order, tracking the current one so a
 * thrown NullPointerException names the first absent view, and it binds each include as soon as
 * that include's root is found. A returned instance therefore holds every child, stored in final
 * fields by the private constructor.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_new_kerry_dash_board_week layout: the week page of the new business dashboard.
 */
public final class FragmentNewKerryDashBoardWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included header layout, reached through this object rather than by
   * searching the tree.
   */
  @NonNull
  public final LayoutNewDashboardWeekHeaderBinding headerSection;

  @NonNull
  public final ShimmerFrameLayout skeletonTitle;

  @NonNull
  public final ShimmerFrameLayout skeletonSubtitle;

  @NonNull
  public final ShimmerFrameLayout skeletonLine1;

  @NonNull
  public final ShimmerFrameLayout skeletonLine2;

  @NonNull
  public final ShimmerFrameLayout skeletonLine3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutNewDashboardWeekShipmentBinding cardSection;

  /**
   * Its type fixes which layout the R.id.footerSection include must hold, since bind passes that
   * include's root to LayoutNewDashboardWeekCodBinding.bind.
   */
  @NonNull
  public final LayoutNewDashboardWeekCodBinding footerSection;

  @NonNull
  public final LayoutNewDashboardWeekDemographicsBinding bodySection;

  @NonNull
  public final LayoutNewDashboardWeekCustomerBinding bottomSection;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded.
   */
  private FragmentNewKerryDashBoardWeekBinding(@NonNull LinearLayout rootView, @NonNull LayoutNewDashboardWeekHeaderBinding headerSection, @NonNull ShimmerFrameLayout skeletonTitle, @NonNull ShimmerFrameLayout skeletonSubtitle, @NonNull ShimmerFrameLayout skeletonLine1, @NonNull ShimmerFrameLayout skeletonLine2, @NonNull ShimmerFrameLayout skeletonLine3, @NonNull RecyclerView recyclerView, @NonNull LayoutNewDashboardWeekShipmentBinding cardSection, @NonNull LayoutNewDashboardWeekCodBinding footerSection, @NonNull LayoutNewDashboardWeekDemographicsBinding bodySection, @NonNull LayoutNewDashboardWeekCustomerBinding bottomSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.skeletonTitle = skeletonTitle;
    this.skeletonSubtitle = skeletonSubtitle;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine2 = skeletonLine2;
    this.skeletonLine3 = skeletonLine3;
    this.recyclerView = recyclerView;
    this.cardSection = cardSection;
    this.footerSection = footerSection;
    this.bodySection = bodySection;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout file are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params, but attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_new_kerry_dash_board_week, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being sought; after a break it names the absent one.
    int id;
    missingId: {
      id = R.id.headerSection;
      // Fetched as a plain View since the include's root class comes from the included layout.
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      // Runs at once, so a failure inside the nested bind propagates out of this method before the
      // shimmer and list lookups below.
      LayoutNewDashboardWeekHeaderBinding headerSection = LayoutNewDashboardWeekHeaderBinding.bind(headerSectionView);

      id = R.id.skeletonTitle;
      // The generic lookup casts to the assigned type, so a view of an unrelated class under this
      // ID throws ClassCastException here.
      ShimmerFrameLayout skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.skeletonSubtitle;
      ShimmerFrameLayout skeletonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtitle == null) {
        break missingId;
      }

      id = R.id.skeletonLine1;
      ShimmerFrameLayout skeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine1 == null) {
        break missingId;
      }

      id = R.id.skeletonLine2;
      ShimmerFrameLayout skeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine2 == null) {
        break missingId;
      }

      id = R.id.skeletonLine3;
      ShimmerFrameLayout skeletonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cardSection;
      View cardSectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionView == null) {
        break missingId;
      }
      // Each include is bound from its own root, so the nested bindings never share views.
      LayoutNewDashboardWeekShipmentBinding cardSection = LayoutNewDashboardWeekShipmentBinding.bind(cardSectionView);

      id = R.id.footerSection;
      View footerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (footerSectionView == null) {
        break missingId;
      }
      LayoutNewDashboardWeekCodBinding footerSection = LayoutNewDashboardWeekCodBinding.bind(footerSectionView);

      id = R.id.bodySection;
      View bodySectionView = ViewBindings.findChildViewById(rootView, id);
      if (bodySectionView == null) {
        break missingId;
      }
      LayoutNewDashboardWeekDemographicsBinding bodySection = LayoutNewDashboardWeekDemographicsBinding.bind(bodySectionView);

      id = R.id.bottomSection;
      View bottomSectionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionView == null) {
        break missingId;
      }
      LayoutNewDashboardWeekCustomerBinding bottomSection = LayoutNewDashboardWeekCustomerBinding.bind(bottomSectionView);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewKerryDashBoardWeekBinding((LinearLayout) rootView, headerSection, skeletonTitle, skeletonSubtitle, skeletonLine1, skeletonLine2, skeletonLine3, recyclerView, cardSection, footerSection, bodySection, bottomSection);
    }
    // For example, a missing R.id.recyclerView leaves id set to it, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
