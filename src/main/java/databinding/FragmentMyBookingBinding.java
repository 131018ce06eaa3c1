/*
 * Wraps the fragment_my_booking view tree in one object that holds typed references to its list,
 * its swipe-to-refresh container and two included sub-layouts, each included sub-layout wrapped in
 * its own binding. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which looks up each child once and throws a
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding3.EmptyLinearBinding;

/**
 * View binding for the fragment_my_booking layout, in the form that the build tools generate.
 */
public final class FragmentMyBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds a nested binding rather than a view, so header children are reached through the fields
   * of headerLayout.
   */
  @NonNull
  public final LayoutMyBookingHeaderBinding headerLayout;

  @NonNull
  public final EmptyLinearBinding emptyStateLayout;

  private FragmentMyBookingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutMyBookingHeaderBinding headerLayout, @NonNull EmptyLinearBinding emptyStateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.emptyStateLayout = emptyStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_* attributes and the root stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit that
   * parent, and attaching is left to the explicit addView below. If attachToParent is true and
   * parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // If refreshLayout is absent, the message ends with the full resource name of
    // R.id.refreshLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's own bind runs before emptyStateLayout is looked up, so any failure inside it
      // surfaces first.
      LayoutMyBookingHeaderBinding binding_headerLayout = LayoutMyBookingHeaderBinding.bind(headerLayout);

      id = R.id.emptyStateLayout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      EmptyLinearBinding binding_emptyStateLayout = EmptyLinearBinding.bind(emptyStateLayout);

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentMyBookingBinding((FrameLayout) rootView, recyclerView, refreshLayout, binding_headerLayout, binding_emptyStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
