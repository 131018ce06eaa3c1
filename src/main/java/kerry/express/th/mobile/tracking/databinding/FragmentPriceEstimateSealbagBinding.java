/*
 * Holds typed references for the fragment_price_estimate_sealbag layout. bind looks up an
 * empty-state container, a list and two text views under the root and stores them through the
 * private constructor; both inflate forms route through bind. Any absent view stops binding with a
 * NullPointerException naming it, so a returned binding always has all four references set.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_price_estimate_sealbag layout, in the form that the build tools generate.
 */
public final class FragmentPriceEstimateSealbagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentPriceEstimateSealbagBinding(@NonNull LinearLayout rootView, @NonNull View emptyContainer, @NonNull RecyclerView list, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.list = list;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceEstimateSealbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceEstimateSealbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached. Only when attachToParent is true is it added to parent, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_price_estimate_sealbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceEstimateSealbagBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching, so a break always leaves id naming the view
    // just found missing. For example, it names R.id.list when emptyContainer exists but list does
    // not.
    missingId: {
      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new FragmentPriceEstimateSealbagBinding((LinearLayout) rootView, emptyContainer, list, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
