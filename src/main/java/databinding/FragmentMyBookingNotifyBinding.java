/*
 * Wraps the fragment_my_booking_notify view tree and exposes its notification list plus one
 * included sub-layout through that sub-layout's own binding. Both inflate overloads end in bind,
 * which resolves the two children in order and throws a NullPointerException naming the first id
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding3.EmptyLinearBinding;

/**
 * View binding for the fragment_my_booking_notify layout, in the form that the build tools generate.
 */
public final class FragmentMyBookingNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNotify;

  /**
   * A nested binding for the included layout rather than a view, so its children are reached
   * through its own fields.
   */
  @NonNull
  public final EmptyLinearBinding includedItem;

  private FragmentMyBookingNotifyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNotify, @NonNull EmptyLinearBinding includedItem) {
    this.rootView = rootView;
    this.rvNotify = rvNotify;
    this.includedItem = includedItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to build suitable layout params, and attaching happens
   * in the explicit addView. That call throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentMyBookingNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_booking_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the resource-name lookup
    // for whichever id was assigned last. For example, when only rvNotify is found, id is
    // R.id.includedItem at that point.
    missingId: {
      id = R.id.rvNotify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.includedItem;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      EmptyLinearBinding binding_includedItem = EmptyLinearBinding.bind(includedItem);

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentMyBookingNotifyBinding((FrameLayout) rootView, rvNotify, binding_includedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
