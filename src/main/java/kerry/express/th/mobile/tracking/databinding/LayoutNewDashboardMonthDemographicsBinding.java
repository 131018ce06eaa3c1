/*
 * Binds the five views of the month page's region and province section: a tab strip, a list, a
 * no-data text and a blur container with its BlurView. inflate delegates to bind, and bind builds
 * the instance only after all five lookups succeed. The fields are final, so a binding always
 * points at the same views it found.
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
 * View binding for the layout_new_dashboard_month_demographics layout: regions and provinces of the month page.
 */
public final class LayoutNewDashboardMonthDemographicsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout and throws if the root has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and the list are separate views, and nothing in this class connects tab
   * selection to the list's contents.
   */
  @NonNull
  public final TabLayout regionTabLayout;

  @NonNull
  public final FrameLayout customerBlurContainer;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final TextView noDataCustomerText;

  @NonNull
  public final BlurView customerBlurView;

  private LayoutNewDashboardMonthDemographicsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout regionTabLayout, @NonNull FrameLayout customerBlurContainer, @NonNull RecyclerView regionRecycler, @NonNull TextView noDataCustomerText, @NonNull BlurView customerBlurView) {
    this.rootView = rootView;
    this.regionTabLayout = regionTabLayout;
    this.customerBlurContainer = customerBlurContainer;
    this.regionRecycler = regionRecycler;
    this.noDataCustomerText = noDataCustomerText;
    this.customerBlurView = customerBlurView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewDashboardMonthDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewDashboardMonthDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so the root is sized against the
    // parent. Attaching happens only in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_dashboard_month_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewDashboardMonthDemographicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one writes its id first; the first miss breaks out with
    // that id intact.
    missingId: {
      id = R.id.regionTabLayout;
      TabLayout regionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionTabLayout == null) {
        break missingId;
      }

      id = R.id.customerBlurContainer;
      FrameLayout customerBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerBlurContainer == null) {
        break missingId;
      }

      id = R.id.regionRecycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.noDataCustomerText;
      TextView noDataCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (noDataCustomerText == null) {
        break missingId;
      }

      id = R.id.customerBlurView;
      BlurView customerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (customerBlurView == null) {
        break missingId;
      }

      // Only reachable when none of the five lookups returned null.
      return new LayoutNewDashboardMonthDemographicsBinding((LinearLayout) rootView, regionTabLayout, customerBlurContainer, regionRecycler, noDataCustomerText, customerBlurView);
    }
    // For example, if regionRecycler is missing after regionTabLayout and customerBlurContainer
    // were found, the message carries regionRecycler's resource name, and any later missing ids go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
