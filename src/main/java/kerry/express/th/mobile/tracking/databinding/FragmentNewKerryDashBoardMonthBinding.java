package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_new_kerry_dash_board_month layout.
 */
public final class FragmentNewKerryDashBoardMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View skeletonFour;

  @NonNull
  public final View skeletonTwo;

  @NonNull
  public final View skeletonOne;

  @NonNull
  public final View skeletonThree;

  @NonNull
  public final View skeletonFive;

  @NonNull
  public final LinearLayout placeholderSection;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final Toolbar toolbarSection;

  @NonNull
  public final LinearLayout filterSection;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final LinearLayout segmentGroup;

  private FragmentNewKerryDashBoardMonthBinding(@NonNull LinearLayout rootView, @NonNull View skeletonFour, @NonNull View skeletonTwo, @NonNull View skeletonOne, @NonNull View skeletonThree, @NonNull View skeletonFive, @NonNull LinearLayout placeholderSection, @NonNull LinearLayout searchSection, @NonNull Toolbar toolbarSection, @NonNull LinearLayout filterSection, @NonNull LinearLayout footerSection, @NonNull TextView tabTwo, @NonNull TextView tabOne, @NonNull TextView tabThree, @NonNull LinearLayout segmentGroup) {
    this.rootView = rootView;
    this.skeletonFour = skeletonFour;
    this.skeletonTwo = skeletonTwo;
    this.skeletonOne = skeletonOne;
    this.skeletonThree = skeletonThree;
    this.skeletonFive = skeletonFive;
    this.placeholderSection = placeholderSection;
    this.searchSection = searchSection;
    this.toolbarSection = toolbarSection;
    this.filterSection = filterSection;
    this.footerSection = footerSection;
    this.tabTwo = tabTwo;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.segmentGroup = segmentGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_kerry_dash_board_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewKerryDashBoardMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeletonFour;
      View skeletonFour = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFour == null) {
        break missingId;
      }

      id = R.id.skeletonTwo;
      View skeletonTwo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTwo == null) {
        break missingId;
      }

      id = R.id.skeletonOne;
      View skeletonOne = ViewBindings.findChildViewById(rootView, id);
      if (skeletonOne == null) {
        break missingId;
      }

      id = R.id.skeletonThree;
      View skeletonThree = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThree == null) {
        break missingId;
      }

      id = R.id.skeletonFive;
      View skeletonFive = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFive == null) {
        break missingId;
      }

      id = R.id.placeholderSection;
      LinearLayout placeholderSection = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSection == null) {
        break missingId;
      }

      id = R.id.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.toolbarSection;
      Toolbar toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.filterSection;
      LinearLayout filterSection = ViewBindings.findChildViewById(rootView, id);
      if (filterSection == null) {
        break missingId;
      }

      id = R.id.footerSection;
      LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = R.id.tabTwo;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tabOne;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tabThree;
      TextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = R.id.segmentGroup;
      LinearLayout segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      return new FragmentNewKerryDashBoardMonthBinding((LinearLayout) rootView, skeletonFour, skeletonTwo, skeletonOne, skeletonThree, skeletonFive, placeholderSection, searchSection, toolbarSection, filterSection, footerSection, tabTwo, tabOne, tabThree, segmentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
