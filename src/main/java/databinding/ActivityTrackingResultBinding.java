/*
 * Binds the activity_tracking_result tree: a Toolbar, a title, two further TextViews and a
 * RecyclerView under a LinearLayout root. inflate creates the tree, and bind checks the five ids
 * in order. It returns the binding only when all five are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_tracking_result layout (TrackingResultActivity).
 */
public final class ActivityTrackingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Found under R.id.textViewSupportConsignment. Both this field and textViewNotFoundConsignment
   * are required by bind, so the layout must contain both.
   */
  @NonNull
  public final TextView textViewSupportConsignment;

  @NonNull
  public final TextView textViewNotFoundConsignment;

  /**
   * Required RecyclerView under R.id.recyclerViewTrackingNumber. Nothing here sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewTrackingNumber;

  private ActivityTrackingResultBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull TextView textViewSupportConsignment, @NonNull TextView textViewNotFoundConsignment, @NonNull RecyclerView recyclerViewTrackingNumber) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.textViewSupportConsignment = textViewSupportConsignment;
    this.textViewNotFoundConsignment = textViewNotFoundConsignment;
    this.recyclerViewTrackingNumber = recyclerViewTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a detached root to install itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the root is added once by addView below
    // rather than twice. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tracking_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingResultBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup, and id still holds that lookup's id. For example,
    // a missing titleView stops the search before textViewSupportConsignment, and the message
    // names titleView.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textViewSupportConsignment;
      TextView textViewSupportConsignment = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportConsignment == null) {
        break missingId;
      }

      id = R.id.textViewNotFoundConsignment;
      TextView textViewNotFoundConsignment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotFoundConsignment == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrackingNumber;
      RecyclerView recyclerViewTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackingNumber == null) {
        break missingId;
      }

      return new ActivityTrackingResultBinding((LinearLayout) rootView, toolbar, titleView, textViewSupportConsignment, textViewNotFoundConsignment, recyclerViewTrackingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
