/*
 * Binds the five views of the week page's region and province section: a tab layout, a blur
 * layout, a list, a no-data text and a BlurView. These are the same view types as the month
 * demographics binding, but with different ids. inflate delegates to bind, and bind constructs the
 * instance only after every id resolves to a view; the resulting fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import eightbitlab.com.blurview.BlurView;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_new_dashboard_week_demographics layout: regions and provinces of the week page.
 */
public final class LayoutNewDashboardWeekDemographicsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast throws ClassCastException unless the root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab layout and the list are bound separately; this class adds no tabs and no listener, so
   * anything that links them lives in the caller.
   */
  @NonNull
  public final TabLayout demographicsTabLayout;

  @NonNull
  public final FrameLayout demographicsBlurLayout;

  /**
   * bind only finds this list; the caller must attach the adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewRegionAndProvince;

  @NonNull
  public final TextView nodataCustomerDemographics;

  @NonNull
  public final BlurView blurViewCustomerDemographics;

  private LayoutNewDashboardWeekDemographicsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout demographicsTabLayout, @NonNull FrameLayout demographicsBlurLayout, @NonNull RecyclerView recyclerViewRegionAndProvince, @NonNull TextView nodataCustomerDemographics, @NonNull BlurView blurViewCustomerDemographics) {
    this.rootView = rootView;
    this.demographicsTabLayout = demographicsTabLayout;
    this.demographicsBlurLayout = demographicsBlurLayout;
    this.recyclerViewRegionAndProvince = recyclerViewRegionAndProvince;
    this.nodataCustomerDemographics = nodataCustomerDemographics;
    this.blurViewCustomerDemographics = blurViewCustomerDemographics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardWeekDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardWeekDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. If attachToParent is true, the
    // addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_new_dashboard_week_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardWeekDemographicsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so when a view is missing, the break out of this block
    // carries that view's id to the throw.
    missingId: {
      id = R.id.demographicsTabLayout;
      TabLayout demographicsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (demographicsTabLayout == null) {
        break missingId;
      }

      id = R.id.demographicsBlurLayout;
      FrameLayout demographicsBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (demographicsBlurLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegionAndProvince;
      RecyclerView recyclerViewRegionAndProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRegionAndProvince == null) {
        break missingId;
      }

      id = R.id.nodataCustomerDemographics;
      TextView nodataCustomerDemographics = ViewBindings.findChildViewById(rootView, id);
      if (nodataCustomerDemographics == null) {
        break missingId;
      }

      id = R.id.blurViewCustomerDemographics;
      BlurView blurViewCustomerDemographics = ViewBindings.findChildViewById(rootView, id);
      if (blurViewCustomerDemographics == null) {
        break missingId;
      }

      // Only reached after all five lookups found their view.
      return new LayoutNewDashboardWeekDemographicsBinding((LinearLayout) rootView, demographicsTabLayout, demographicsBlurLayout, recyclerViewRegionAndProvince, nodataCustomerDemographics, blurViewCustomerDemographics);
    }
    // For example, if demographicsTabLayout is absent, the very first lookup breaks out and only
    // its name is reported, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
