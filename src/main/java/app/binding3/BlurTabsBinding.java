/*
 * Binds a FrameLayout root to the views it needs by id, through the static bind method, and
 * exposes them as final public fields. bind looks up each id in order inside one labeled block.
 * The first lookup that returns null breaks out with id still holding that id, and the code after
 * the block turns it into the exception message. Only when all eight lookups succeed does bind
 * build the binding, passing rootView itself both as the root and as tabContainer.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public final class BlurTabsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BlurView blurView;

  public final ConstraintLayout headerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final RecyclerView pagerList;

  public final FrameLayout tabContainer;

  public final TabLayout tabLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  private BlurTabsBinding(FrameLayout rootView, BlurView blurView,
      ConstraintLayout headerLayout, ImageView iconImage,
      TextView titleText, RecyclerView pagerList,
      FrameLayout tabContainer, TabLayout tabLayout,
      TextView firstLabel, TextView secondLabel) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.pagerList = pagerList;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout because it is cast twice. ViewBindings.findChildViewById
   * searches each child's subtree, not rootView itself, and returns null when no view has the id.
   */
  public static BlurTabsBinding bind(View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming exactly the view
    // that was absent, and later ids are never searched.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tabs_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pager_list;
      RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      // the root view itself is the tab container
      FrameLayout tabContainer = (FrameLayout) rootView;

      id = R.id.tab_layout;
      // A view that has the right id but is not a TabLayout fails with ClassCastException at this
      // assignment, not with the missing-view exception below.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new BlurTabsBinding((FrameLayout) rootView, blurView, headerLayout, iconImage,
          titleText, pagerList, tabContainer, tabLayout, firstLabel, secondLabel);
    }
    // Example: if tab_layout is absent, the first five lookups pass and id is R.id.tab_layout at
    // the break. getResourceName then yields its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
