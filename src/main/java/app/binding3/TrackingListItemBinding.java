/*
 * Gives typed, direct access to every identified view of the item_tracking_list layout. inflate
 * creates the layout and forwards its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks the ids up one after another, and the first id that cannot be found aborts
 * it with a NullPointerException carrying that id's resource name. If all are found, the private
 * constructor stores them, nothing changes afterwards, and getRoot hands back the LinearLayout the
 * search started from.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for the item_tracking_list layout (one tracked consignment: the collapsed and expanded card, its route, status icons, status list, rating and the signature and pincode buttons).
 */
public final class TrackingListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once the object exists, since bind builds it only
   * after all lookups succeed.
   */
  @NonNull
  public final LinearLayout toggleArea;

  @NonNull
  public final LinearLayout collapsedView;

  /**
   * Collapsed and expanded containers are separate fields, so switching between them is left to
   * the code holding this binding.
   */
  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final TextView textViewCon;

  /**
   * Typed ImageView, so a view with this id passes only if it is an ImageView or a subclass.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout trackingNumberLayout;

  @NonNull
  public final TextView textViewRefNo;

  @NonNull
  public final TextView textViewRefLabel;

  /**
   * Plain View type: any view class with this id is accepted.
   */
  @NonNull
  public final View lineUnderTrackingNumber;

  @NonNull
  public final LinearLayout lyOriginToDes;

  /**
   * Sender, origin province, receiver and destination province texts are each required and looked
   * up in that order.
   */
  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewOrgProvince;

  @NonNull
  public final TextView textViewReceiver;

  @NonNull
  public final TextView textViewDestProvince;

  @NonNull
  public final TextView tvStatusDateTrackingItem;

  /**
   * The eight status images below are looked up in this exact field order: status left, icon 1,
   * status main, icon 2, icon left, icon 3, icon right, status right.
   */
  @NonNull
  public final ImageView imageViewStatusLeft;

  @NonNull
  public final ImageView imageViewIcon1;

  @NonNull
  public final ImageView imageViewStatusMain;

  @NonNull
  public final ImageView imageViewIcon2;

  @NonNull
  public final ImageView imageViewIconLeft;

  @NonNull
  public final ImageView imageViewIcon3;

  @NonNull
  public final ImageView imageViewIconRight;

  @NonNull
  public final ImageView imageViewStatusRight;

  /**
   * ShimmerFrameLayout comes from the Shimmer library; this binding only stores it and starts or
   * stops no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerStatus;

  /**
   * Status description and sub-detail texts are distinct fields and can be changed on their own.
   */
  @NonNull
  public final TextView textViewStatusDesc;

  @NonNull
  public final TextView textViewDeliverySubDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerDetail;

  /**
   * Nested list held by reference only; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView recyclerViewTrackingDetail;

  @NonNull
  public final ImageView imageViewDetailShipmentExpand;

  @NonNull
  public final TextView textViewDetail;

  /**
   * Required like every other child; no click listeners are attached by this binding.
   */
  @NonNull
  public final Button buttonSignature;

  @NonNull
  public final Button btnPincode;

  @NonNull
  public final LinearLayout lyRating;

  /**
   * Five rating images kept as separate fields, so rating code has to address each by its own
   * name.
   */
  @NonNull
  public final ImageView imageViewRating1;

  @NonNull
  public final ImageView imageViewRating2;

  @NonNull
  public final ImageView imageViewRating3;

  @NonNull
  public final ImageView imageViewRating4;

  @NonNull
  public final ImageView imageViewRating5;

  /**
   * Private, so the only source of instances is bind, which never passes null for any argument.
   */
  private TrackingListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toggleArea, @NonNull LinearLayout collapsedView, @NonNull LinearLayout expandedView, @NonNull TextView textViewCon, @NonNull ImageView closeButton, @NonNull LinearLayout trackingNumberLayout, @NonNull TextView textViewRefNo, @NonNull TextView textViewRefLabel, @NonNull View lineUnderTrackingNumber, @NonNull LinearLayout lyOriginToDes, @NonNull TextView textViewSender, @NonNull TextView textViewOrgProvince, @NonNull TextView textViewReceiver, @NonNull TextView textViewDestProvince, @NonNull TextView tvStatusDateTrackingItem, @NonNull ImageView imageViewStatusLeft, @NonNull ImageView imageViewIcon1, @NonNull ImageView imageViewStatusMain, @NonNull ImageView imageViewIcon2, @NonNull ImageView imageViewIconLeft, @NonNull ImageView imageViewIcon3, @NonNull ImageView imageViewIconRight, @NonNull ImageView imageViewStatusRight, @NonNull ShimmerFrameLayout shimmerStatus, @NonNull TextView textViewStatusDesc, @NonNull TextView textViewDeliverySubDetail, @NonNull ShimmerFrameLayout shimmerDetail, @NonNull RecyclerView recyclerViewTrackingDetail, @NonNull ImageView imageViewDetailShipmentExpand, @NonNull TextView textViewDetail, @NonNull Button buttonSignature, @NonNull Button btnPincode, @NonNull LinearLayout lyRating, @NonNull ImageView imageViewRating1, @NonNull ImageView imageViewRating2, @NonNull ImageView imageViewRating3, @NonNull ImageView imageViewRating4, @NonNull ImageView imageViewRating5) {
    // Only assignments. Because many parameters share a type, the call in bind must list arguments
    // in exactly this order, as a swapped pair would compile unnoticed.
    this.rootView = rootView;
    this.toggleArea = toggleArea;
    this.collapsedView = collapsedView;
    this.expandedView = expandedView;
    this.textViewCon = textViewCon;
    this.closeButton = closeButton;
    this.trackingNumberLayout = trackingNumberLayout;
    this.textViewRefNo = textViewRefNo;
    this.textViewRefLabel = textViewRefLabel;
    this.lineUnderTrackingNumber = lineUnderTrackingNumber;
    this.lyOriginToDes = lyOriginToDes;
    this.textViewSender = textViewSender;
    this.textViewOrgProvince = textViewOrgProvince;
    this.textViewReceiver = textViewReceiver;
    this.textViewDestProvince = textViewDestProvince;
    this.tvStatusDateTrackingItem = tvStatusDateTrackingItem;
    this.imageViewStatusLeft = imageViewStatusLeft;
    this.imageViewIcon1 = imageViewIcon1;
    this.imageViewStatusMain = imageViewStatusMain;
    this.imageViewIcon2 = imageViewIcon2;
    this.imageViewIconLeft = imageViewIconLeft;
    this.imageViewIcon3 = imageViewIcon3;
    this.imageViewIconRight = imageViewIconRight;
    this.imageViewStatusRight = imageViewStatusRight;
    this.shimmerStatus = shimmerStatus;
    this.textViewStatusDesc = textViewStatusDesc;
    this.textViewDeliverySubDetail = textViewDeliverySubDetail;
    this.shimmerDetail = shimmerDetail;
    this.recyclerViewTrackingDetail = recyclerViewTrackingDetail;
    this.imageViewDetailShipmentExpand = imageViewDetailShipmentExpand;
    this.textViewDetail = textViewDetail;
    this.buttonSignature = buttonSignature;
    this.btnPincode = btnPincode;
    this.lyRating = lyRating;
    this.imageViewRating1 = imageViewRating1;
    this.imageViewRating2 = imageViewRating2;
    this.imageViewRating3 = imageViewRating3;
    this.imageViewRating4 = imageViewRating4;
    this.imageViewRating5 = imageViewRating5;
  }

  /**
   * Covariant return of the LinearLayout type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call because attaching here would make inflate
    // return the parent instead of the new root. The parent is still given so the layout
    // parameters suit it.
    View root = inflater.inflate(R.layout.item_tracking_list, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingListItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id whose view was
    // missing.
    int id;
    // Labeled block: each break leaves it early, skipping the constructor call and landing in the
    // error code below it.
    missingId: {
      id = R.id.toggleArea;
      // findChildViewById looks only below rootView, not at rootView itself, and gives null when
      // no view has the id. A found view of the wrong class throws ClassCastException on this
      // assignment.
      LinearLayout toggleArea = ViewBindings.findChildViewById(rootView, id);
      if (toggleArea == null) {
        break missingId;
      }

      id = R.id.collapsedView;
      LinearLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      LinearLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      // Example: with toggleArea, collapsedView and expandedView present but no textViewCon, three
      // checks pass. The break then happens here with id equal to R.id.textViewCon, and that name
      // appears in the exception.
      id = R.id.textViewCon;
      TextView textViewCon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.trackingNumberLayout;
      LinearLayout trackingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberLayout == null) {
        break missingId;
      }

      id = R.id.textViewRefNo;
      TextView textViewRefNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefNo == null) {
        break missingId;
      }

      id = R.id.textViewRefLabel;
      TextView textViewRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefLabel == null) {
        break missingId;
      }

      id = R.id.lineUnderTrackingNumber;
      View lineUnderTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderTrackingNumber == null) {
        break missingId;
      }

      id = R.id.lyOriginToDes;
      LinearLayout lyOriginToDes = ViewBindings.findChildViewById(rootView, id);
      if (lyOriginToDes == null) {
        break missingId;
      }

      id = R.id.textViewSender;
      TextView textViewSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.textViewOrgProvince;
      TextView textViewOrgProvince = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgProvince == null) {
        break missingId;
      }

      id = R.id.textViewReceiver;
      TextView textViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiver == null) {
        break missingId;
      }

      id = R.id.textViewDestProvince;
      TextView textViewDestProvince = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestProvince == null) {
        break missingId;
      }

      id = R.id.tvStatusDateTrackingItem;
      TextView tvStatusDateTrackingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDateTrackingItem == null) {
        break missingId;
      }

      // The search stops at the first gap, so if several status images are absent only the
      // earliest in this order is reported.
      id = R.id.imageViewStatusLeft;
      ImageView imageViewStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusLeft == null) {
        break missingId;
      }

      id = R.id.imageViewIcon1;
      ImageView imageViewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon1 == null) {
        break missingId;
      }

      id = R.id.imageViewStatusMain;
      ImageView imageViewStatusMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusMain == null) {
        break missingId;
      }

      id = R.id.imageViewIcon2;
      ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon2 == null) {
        break missingId;
      }

      id = R.id.imageViewIconLeft;
      ImageView imageViewIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconLeft == null) {
        break missingId;
      }

      id = R.id.imageViewIcon3;
      ImageView imageViewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon3 == null) {
        break missingId;
      }

      id = R.id.imageViewIconRight;
      ImageView imageViewIconRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconRight == null) {
        break missingId;
      }

      id = R.id.imageViewStatusRight;
      ImageView imageViewStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusRight == null) {
        break missingId;
      }

      // Both shimmer containers must exist, even though bind treats them like any other required
      // view.
      id = R.id.shimmerStatus;
      ShimmerFrameLayout shimmerStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatus == null) {
        break missingId;
      }

      id = R.id.textViewStatusDesc;
      TextView textViewStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusDesc == null) {
        break missingId;
      }

      id = R.id.textViewDeliverySubDetail;
      TextView textViewDeliverySubDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySubDetail == null) {
        break missingId;
      }

      id = R.id.shimmerDetail;
      ShimmerFrameLayout shimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrackingDetail;
      RecyclerView recyclerViewTrackingDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackingDetail == null) {
        break missingId;
      }

      id = R.id.imageViewDetailShipmentExpand;
      ImageView imageViewDetailShipmentExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetailShipmentExpand == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // Signature and pincode buttons are mandatory; a layout variant without either cannot be
      // bound.
      id = R.id.buttonSignature;
      Button buttonSignature = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignature == null) {
        break missingId;
      }

      id = R.id.btnPincode;
      Button btnPincode = ViewBindings.findChildViewById(rootView, id);
      if (btnPincode == null) {
        break missingId;
      }

      id = R.id.lyRating;
      LinearLayout lyRating = ViewBindings.findChildViewById(rootView, id);
      if (lyRating == null) {
        break missingId;
      }

      // A layout with fewer than five rating images fails here at the first absent one.
      id = R.id.imageViewRating1;
      ImageView imageViewRating1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating1 == null) {
        break missingId;
      }

      id = R.id.imageViewRating2;
      ImageView imageViewRating2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating2 == null) {
        break missingId;
      }

      id = R.id.imageViewRating3;
      ImageView imageViewRating3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating3 == null) {
        break missingId;
      }

      id = R.id.imageViewRating4;
      ImageView imageViewRating4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating4 == null) {
        break missingId;
      }

      // The last lookup; passing it means every required child was found.
      id = R.id.imageViewRating5;
      ImageView imageViewRating5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating5 == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast demands that rootView itself be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new TrackingListItemBinding((LinearLayout) rootView, toggleArea, collapsedView, expandedView, textViewCon, closeButton, trackingNumberLayout, textViewRefNo, textViewRefLabel, lineUnderTrackingNumber, lyOriginToDes, textViewSender, textViewOrgProvince, textViewReceiver, textViewDestProvince, tvStatusDateTrackingItem, imageViewStatusLeft, imageViewIcon1, imageViewStatusMain, imageViewIcon2, imageViewIconLeft, imageViewIcon3, imageViewIconRight, imageViewStatusRight, shimmerStatus, textViewStatusDesc, textViewDeliverySubDetail, shimmerDetail, recyclerViewTrackingDetail, imageViewDetailShipmentExpand, textViewDetail, buttonSignature, btnPincode, lyRating, imageViewRating1, imageViewRating2, imageViewRating3, imageViewRating4, imageViewRating5);
    }
    // getResourceName converts the numeric id into package:type/name form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the message holds only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
