/*
 * Wraps the activity_select_brida_nor_easy_mde layout, exposing a button, a toolbar and a
 * RecyclerView as final fields. Both inflate overloads lead to bind with the inflated root. bind
 * finds each view by id and either builds the binding or throws naming the missing id. getRoot
 * returns the LinearLayout root that the caller displays.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_select_brida_nor_easy_mde layout.
 */
public final class ActivitySelectBridaNorEasyMdeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerViewBridaNor;

  private ActivitySelectBridaNorEasyMdeBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerViewBridaNor) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.recyclerViewBridaNor = recyclerViewBridaNor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBridaNorEasyMdeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBridaNorEasyMdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached so that attaching stays under the caller's
    // control. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_brida_nor_easy_mde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBridaNorEasyMdeBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order button, toolbar, recyclerViewBridaNor. Whichever lookup
    // fails first stops the rest, and id keeps that failing value for the error built after the
    // block.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBridaNor;
      RecyclerView recyclerViewBridaNor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBridaNor == null) {
        break missingId;
      }

      return new ActivitySelectBridaNorEasyMdeBinding((LinearLayout) rootView, button, toolbar, recyclerViewBridaNor);
    }
    // Only reachable by a break, so id always names a view that was looked up and not found; the
    // thrown exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
