/*
 * Wraps the activity_point_history layout in an object holding its seven required views. The flow
 * is inflate, then bind, then the private constructor, and the one-argument inflate is the same as
 * passing no parent and false. bind resolves each view by id under the given root and builds the
 * binding only when all seven are found. Callers then use fields such as tabLayout, recyclerView,
 * emptyLayout and loadMoreButton directly, and getRoot supplies the view to show. The fields are
 * final and assigned once, so a binding always refers to the views of the single tree it was bound
 * to.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_point_history layout.
 */
public final class ActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPointHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout, @NonNull Button loadMoreButton, @NonNull TabLayout tabLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView filterButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.loadMoreButton = loadMoreButton;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.filterButton = filterButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view joins parent solely
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the failing id, which skips the return. Lookups
    // run in field order, so a layout lacking both recyclerView and toolbar reports recyclerView,
    // the earlier one.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPointHistoryBinding((LinearLayout) rootView, contentLayout, emptyLayout, loadMoreButton, tabLayout, recyclerView, filterButton, toolbar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // message, and the exception stops the binding from ever being built with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
