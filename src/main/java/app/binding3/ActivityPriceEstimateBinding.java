/*
 * Binds a price-estimate layout whose root is a RelativeLayout. inflate loads the layout resource,
 * attaches it to the parent only if asked, and hands the root to bind. bind looks up eight
 * required descendant views in a fixed order. It either returns an instance holding the root and
 * every found view, or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once in the private constructor, so instances come only from inflate or
 * bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.customview.NonSwipeViewPager;

public final class ActivityPriceEstimateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Found among the root's descendants rather than being the root itself, because
   * ViewBindings.findChildViewById searches only inside the root's children.
   */
  @NonNull
  public final RelativeLayout activityPriceEstimate;

  @NonNull
  public final TabLayout priceDimensionTabPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitleSender;

  @NonNull
  public final NonSwipeViewPager viewPager;

  private ActivityPriceEstimateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout topBar,
      @NonNull RelativeLayout activityPriceEstimate, @NonNull TabLayout priceDimensionTabPanel,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitleSender, @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.activityPriceEstimate = activityPriceEstimate;
    this.priceDimensionTabPanel = priceDimensionTabPanel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleSender = toolbarTitleSender;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned (with true the
    // inflater would return the parent); a given parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(2131558537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceEstimateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a null result breaks out with id holding the
      // missing view's id; e.g. if bottomBar exists but topBar does not, id is 2131363924 at the
      // break.
      id = 2131363914;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131363924;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131364339;
      RelativeLayout activityPriceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceEstimate == null) {
        break missingId;
      }

      id = 2131364561;
      TabLayout priceDimensionTabPanel = ViewBindings.findChildViewById(rootView, id);
      if (priceDimensionTabPanel == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365610;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131365670;
      TextView toolbarTitleSender = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleSender == null) {
        break missingId;
      }

      id = 2131365857;
      NonSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPriceEstimateBinding((RelativeLayout) rootView, bottomBar, topBar,
          activityPriceEstimate, priceDimensionTabPanel, toolbar, toolbarTitle,
          toolbarTitleSender, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
