/*
 * Inflates or wraps the booking detail layout and collects seven required child views into final
 * fields, including a RecyclerView and a row typed as a plain View. Inflation and binding are
 * separate steps, so a root that is already inflated can be passed straight to bind. bind stops at
 * the first id not found beneath the root and reports it by resource name.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_booking_view_detail layout.
 */
public final class ActivityBookingViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout layoutDetailTotalDue;

  /**
   * Typed as plain View, so any view class under R.id.firstRow is accepted, unlike secondRow,
   * which must be a LinearLayout.
   */
  @NonNull
  public final View firstRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerRecipentDetail;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout secondRow;

  private ActivityBookingViewDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull LinearLayout layoutDetailTotalDue, @NonNull View firstRow, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerRecipentDetail, @NonNull TextView captionText, @NonNull LinearLayout secondRow) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.layoutDetailTotalDue = layoutDetailTotalDue;
    this.firstRow = firstRow;
    this.toolbar = toolbar;
    this.recyclerRecipentDetail = recyclerRecipentDetail;
    this.captionText = captionText;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone use: no parent and no attachment, so the caller places getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root rather than the
    // parent, and bind relies on that for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_booking_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, backIcon first and secondRow last. If both toolbar and
    // captionText were missing, the message would name toolbar, because the block breaks at the
    // first null.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layoutDetailTotalDue;
      LinearLayout layoutDetailTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailTotalDue == null) {
        break missingId;
      }

      id = R.id.firstRow;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerRecipentDetail;
      RecyclerView recyclerRecipentDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipentDetail == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // All seven views are present at this point. Because of the root cast, a layout whose
      // top-level element is not a LinearLayout throws ClassCastException.
      return new ActivityBookingViewDetailBinding((LinearLayout) rootView, backIcon, layoutDetailTotalDue, firstRow, toolbar, recyclerRecipentDetail, captionText, secondRow);
    }
    // Only reached through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
