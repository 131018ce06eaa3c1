/*
 * Wraps an inflated item_brila_rio row and exposes its four text views and its divider as typed
 * fields. inflate creates the row and passes its root to bind. bind finds the five children by id
 * in order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_brila_rio layout (an in-transit step of a tracked shipment: its
 * description, date, time and place over a divider).
 */
public final class ItemBrilaRio implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLoc;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ItemBrilaRio(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvLoc,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvLoc = tvLoc;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrilaRio inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the row is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrilaRio inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the row root, not the parent, is returned. Attachment, if
    // requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brila_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrilaRio bind(@NonNull View rootView) {
    // Holds the id being searched when a break leaves the block. For example, a row without tvLoc
    // breaks with id equal to R.id.tvLoc, and divider is not searched.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all five lookups have succeeded by here.
      return new ItemBrilaRio((LinearLayout) rootView, tvDesc, tvDate, tvTime, tvLoc, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
