/*
 * Binds the fragment_new_kerry_dash_board_month layout, which mixes plain views with five included
 * sub-layouts. For each include, bind finds the include's root view by ID and hands it at once to
 * that sub-layout's own binding class, keeping the nested binding rather than the view. It also
 * finds a SegmentedButtonGroup with three SegmentedButtons and five ContentLoadingProgressBar
 * views, fourteen children in all. As in the other bindings, the first missing ID ends binding
 * with a NullPointerException, and the private constructor stores every child in a final field.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_new_kerry_dash_board_month layout: the month page of the new business dashboard.
 */
public final class FragmentNewKerryDashBoardMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included header layout; its views are reached through this object, and
   * toolbarSection.getRoot() gives the include's root.
   */
  @NonNull
  public final LayoutNewDashboardMonthHeaderBinding toolbarSection;

  @NonNull
  public final SegmentedButtonGroup segmentGroup;

  @NonNull
  public final SegmentedButton tabOne;

  @NonNull
  public final SegmentedButton tabTwo;

  @NonNull
  public final SegmentedButton tabThree;

  @NonNull
  public final ContentLoadingProgressBar skeletonOne;

  /**
   * placeholderSection and searchSection have the same type because one layout is included twice
   * under different IDs; each include gets its own binding instance with its own views.
   */
  @NonNull
  public final LayoutNewDashboardMonthChartBinding placeholderSection;

  @NonNull
  public final ContentLoadingProgressBar skeletonTwo;

  @NonNull
  public final LayoutNewDashboardMonthChartBinding searchSection;

  @NonNull
  public final ContentLoadingProgressBar skeletonThree;

  @NonNull
  public final LayoutNewDashboardMonthDemographicsBinding filterSection;

  @NonNull
  public final ContentLoadingProgressBar skeletonFour;

  @NonNull
  public final ContentLoadingProgressBar skeletonFive;

  @NonNull
  public final LayoutNewDashboardMonthCustomerBinding footerSection;

  /**
   * Private and reached only from bind, after every plain view was found and every include was
   * bound.
   */
  private FragmentNewKerryDashBoardMonthBinding(@NonNull LinearLayout rootView, @NonNull LayoutNewDashboardMonthHeaderBinding toolbarSection, @NonNull SegmentedButtonGroup segmentGroup, @NonNull SegmentedButton tabOne, @NonNull SegmentedButton tabTwo, @NonNull SegmentedButton tabThree, @NonNull ContentLoadingProgressBar skeletonOne, @NonNull LayoutNewDashboardMonthChartBinding placeholderSection, @NonNull ContentLoadingProgressBar skeletonTwo, @NonNull LayoutNewDashboardMonthChartBinding searchSection, @NonNull ContentLoadingProgressBar skeletonThree, @NonNull LayoutNewDashboardMonthDemographicsBinding filterSection, @NonNull ContentLoadingProgressBar skeletonFour, @NonNull ContentLoadingProgressBar skeletonFive, @NonNull LayoutNewDashboardMonthCustomerBinding footerSection) {
    this.rootView = rootView;
    this.toolbarSection = toolbarSection;
    this.segmentGroup = segmentGroup;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.skeletonOne = skeletonOne;
    this.placeholderSection = placeholderSection;
    this.skeletonTwo = skeletonTwo;
    this.searchSection = searchSection;
    this.skeletonThree = skeletonThree;
    this.filterSection = filterSection;
    this.skeletonFour = skeletonFour;
    this.skeletonFive = skeletonFive;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the layout file are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params without attaching; the branch below
    // attaches, and calls addView on parent directly, so it must be non-null there.
    View root = inflater.inflate(R.layout.fragment_new_kerry_dash_board_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the first absent ID.
    int id;
    missingId: {
      id = R.id.toolbarSection;
      // Fetched as a plain View because its real class comes from the included layout; the nested
      // binding handles the views inside it.
      View toolbarSectionView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionView == null) {
        break missingId;
      }
      // Bound right after its root is found, so anything LayoutNewDashboardMonthHeaderBinding.bind
      // throws leaves this method before the later lookups run, and the id here plays no part in
      // that failure.
      LayoutNewDashboardMonthHeaderBinding toolbarSection = LayoutNewDashboardMonthHeaderBinding.bind(toolbarSectionView);

      id = R.id.segmentGroup;
      SegmentedButtonGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.tabOne;
      SegmentedButton tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tabTwo;
      SegmentedButton tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tabThree;
      SegmentedButton tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = R.id.skeletonOne;
      ContentLoadingProgressBar skeletonOne = ViewBindings.findChildViewById(rootView, id);
      if (skeletonOne == null) {
        break missingId;
      }

      id = R.id.placeholderSection;
      View placeholderSectionView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSectionView == null) {
        break missingId;
      }
      // The first of the two chart includes; its nested views belong to this instance only.
      LayoutNewDashboardMonthChartBinding placeholderSection = LayoutNewDashboardMonthChartBinding.bind(placeholderSectionView);

      id = R.id.skeletonTwo;
      ContentLoadingProgressBar skeletonTwo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTwo == null) {
        break missingId;
      }

      id = R.id.searchSection;
      View searchSectionView = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionView == null) {
        break missingId;
      }
      // Same layout type as placeholderSection, bound from a different root, so the two sections
      // never share views.
      LayoutNewDashboardMonthChartBinding searchSection = LayoutNewDashboardMonthChartBinding.bind(searchSectionView);

      id = R.id.skeletonThree;
      ContentLoadingProgressBar skeletonThree = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThree == null) {
        break missingId;
      }

      id = R.id.filterSection;
      View filterSectionView = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionView == null) {
        break missingId;
      }
      // The type of this field must match the layout placed under R.id.filterSection, since that
      // include's root is passed to LayoutNewDashboardMonthDemographicsBinding.bind.
      LayoutNewDashboardMonthDemographicsBinding filterSection = LayoutNewDashboardMonthDemographicsBinding.bind(filterSectionView);

      id = R.id.skeletonFour;
      ContentLoadingProgressBar skeletonFour = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFour == null) {
        break missingId;
      }

      id = R.id.skeletonFive;
      ContentLoadingProgressBar skeletonFive = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFive == null) {
        break missingId;
      }

      id = R.id.footerSection;
      View footerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (footerSectionView == null) {
        break missingId;
      }
      LayoutNewDashboardMonthCustomerBinding footerSection = LayoutNewDashboardMonthCustomerBinding.bind(footerSectionView);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewKerryDashBoardMonthBinding((LinearLayout) rootView, toolbarSection, segmentGroup, tabOne, tabTwo, tabThree, skeletonOne, placeholderSection, skeletonTwo, searchSection, skeletonThree, filterSection, skeletonFour, skeletonFive, footerSection);
    }
    // For example, if R.id.skeletonFive is absent, id still holds it and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
