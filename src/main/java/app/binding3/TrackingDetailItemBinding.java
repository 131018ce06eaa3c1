/*
 * Gives typed, direct access to every identified view of the item_tracking_detail layout, so
 * callers need no repeated lookups. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a root inflated elsewhere. bind looks up each child id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it passes all the views to the private constructor. After that every field
 * is final and set once, and getRoot returns the LinearLayout the lookups started from.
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
import kerry.express.th.mobile.tracking.customview.LoadingShimmerView;

/**
 * View binding for the item_tracking_detail layout (one consignment of the track-history list: the date group header, the
 * collapsed header with its status, the expanded route, status list, signature and pincode buttons and rating stars).
 */
public final class TrackingDetailItemBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast, so it is the same view the lookups searched under;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and, once the object exists, never null, because bind creates an
   * instance only after every lookup found its view.
   */
  @NonNull
  public final LinearLayout layoutDateTracking;

  @NonNull
  public final TextView textViewGroupDate;

  @NonNull
  public final TextView textViewGroupSize;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final TextView textViewTrackingNumber;

  @NonNull
  public final ImageView viewRefresh;

  @NonNull
  public final ImageView viewItemAction;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineUnderTrackingNumber;

  @NonNull
  public final LinearLayout layoutReference;

  @NonNull
  public final TextView textViewRefNoLabel;

  @NonNull
  public final LinearLayout lyOriginToDes;

  @NonNull
  public final TextView textViewSenderName;

  @NonNull
  public final TextView textViewOriginProvince;

  @NonNull
  public final TextView textViewReceiverName;

  @NonNull
  public final TextView textViewDestinationProvince;

  @NonNull
  public final TextView tvStatusDateTrackingItem;

  @NonNull
  public final LinearLayout layoutCollapsed;

  /**
   * A custom view type; bind fails with a ClassCastException if the view with this id is of a
   * different class.
   */
  @NonNull
  public final LoadingShimmerView loadingViewStatus;

  @NonNull
  public final ImageView imageStatusIcon;

  @NonNull
  public final LoadingShimmerView loadingViewDetail;

  /**
   * The detail and sub-detail texts are separate fields, so each can be set or hidden on its own.
   */
  @NonNull
  public final TextView textViewDeliveryDetail;

  @NonNull
  public final TextView textViewDeliverySubDetail;

  @NonNull
  public final ImageView imageDetail;

  @NonNull
  public final LinearLayout layoutExpanded;

  /**
   * Route images alternate step and line, from step 1 to step 4, which is the same order bind
   * looks them up in.
   */
  @NonNull
  public final ImageView imageRouteStep1;

  @NonNull
  public final ImageView imageRouteLine1;

  @NonNull
  public final ImageView imageRouteStep2;

  @NonNull
  public final ImageView imageRouteLine2;

  @NonNull
  public final ImageView imageRouteStep3;

  @NonNull
  public final ImageView imageRouteLine3;

  @NonNull
  public final ImageView imageRouteStep4;

  @NonNull
  public final TextView textViewRefNo;

  /**
   * Only the reference is held; no adapter or layout manager is attached by this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewTrackingDetail;

  /**
   * Both buttons are required children; this binding sets no listeners, leaving click handling to
   * whoever holds the instance.
   */
  @NonNull
  public final Button buttonSignature;

  @NonNull
  public final Button btnPincode;

  @NonNull
  public final LinearLayout lyRating;

  /**
   * The five star images are separate fields, not an array, so code updating a rating must touch
   * each one by name.
   */
  @NonNull
  public final ImageView imageStar1;

  @NonNull
  public final ImageView imageStar2;

  @NonNull
  public final ImageView imageStar3;

  @NonNull
  public final ImageView imageStar4;

  @NonNull
  public final ImageView imageStar5;

  /**
   * Private, so the only way to get an instance is bind, which never passes a null argument.
   */
  private TrackingDetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDateTracking, @NonNull TextView textViewGroupDate, @NonNull TextView textViewGroupSize, @NonNull LinearLayout viewHeader, @NonNull TextView textViewTrackingNumber, @NonNull ImageView viewRefresh, @NonNull ImageView viewItemAction, @NonNull View lineUnderTrackingNumber, @NonNull LinearLayout layoutReference, @NonNull TextView textViewRefNoLabel, @NonNull LinearLayout lyOriginToDes, @NonNull TextView textViewSenderName, @NonNull TextView textViewOriginProvince, @NonNull TextView textViewReceiverName, @NonNull TextView textViewDestinationProvince, @NonNull TextView tvStatusDateTrackingItem, @NonNull LinearLayout layoutCollapsed, @NonNull LoadingShimmerView loadingViewStatus, @NonNull ImageView imageStatusIcon, @NonNull LoadingShimmerView loadingViewDetail, @NonNull TextView textViewDeliveryDetail, @NonNull TextView textViewDeliverySubDetail, @NonNull ImageView imageDetail, @NonNull LinearLayout layoutExpanded, @NonNull ImageView imageRouteStep1, @NonNull ImageView imageRouteLine1, @NonNull ImageView imageRouteStep2, @NonNull ImageView imageRouteLine2, @NonNull ImageView imageRouteStep3, @NonNull ImageView imageRouteLine3, @NonNull ImageView imageRouteStep4, @NonNull TextView textViewRefNo, @NonNull RecyclerView recyclerViewTrackingDetail, @NonNull Button buttonSignature, @NonNull Button btnPincode, @NonNull LinearLayout lyRating, @NonNull ImageView imageStar1, @NonNull ImageView imageStar2, @NonNull ImageView imageStar3, @NonNull ImageView imageStar4, @NonNull ImageView imageStar5) {
    // Plain assignments with no checks. Many parameters share a type, so the argument order in
    // bind must match this list exactly, because a swap would still compile.
    this.rootView = rootView;
    this.layoutDateTracking = layoutDateTracking;
    this.textViewGroupDate = textViewGroupDate;
    this.textViewGroupSize = textViewGroupSize;
    this.viewHeader = viewHeader;
    this.textViewTrackingNumber = textViewTrackingNumber;
    this.viewRefresh = viewRefresh;
    this.viewItemAction = viewItemAction;
    this.lineUnderTrackingNumber = lineUnderTrackingNumber;
    this.layoutReference = layoutReference;
    this.textViewRefNoLabel = textViewRefNoLabel;
    this.lyOriginToDes = lyOriginToDes;
    this.textViewSenderName = textViewSenderName;
    this.textViewOriginProvince = textViewOriginProvince;
    this.textViewReceiverName = textViewReceiverName;
    this.textViewDestinationProvince = textViewDestinationProvince;
    this.tvStatusDateTrackingItem = tvStatusDateTrackingItem;
    this.layoutCollapsed = layoutCollapsed;
    this.loadingViewStatus = loadingViewStatus;
    this.imageStatusIcon = imageStatusIcon;
    this.loadingViewDetail = loadingViewDetail;
    this.textViewDeliveryDetail = textViewDeliveryDetail;
    this.textViewDeliverySubDetail = textViewDeliverySubDetail;
    this.imageDetail = imageDetail;
    this.layoutExpanded = layoutExpanded;
    this.imageRouteStep1 = imageRouteStep1;
    this.imageRouteLine1 = imageRouteLine1;
    this.imageRouteStep2 = imageRouteStep2;
    this.imageRouteLine2 = imageRouteLine2;
    this.imageRouteStep3 = imageRouteStep3;
    this.imageRouteLine3 = imageRouteLine3;
    this.imageRouteStep4 = imageRouteStep4;
    this.textViewRefNo = textViewRefNo;
    this.recyclerViewTrackingDetail = recyclerViewTrackingDetail;
    this.buttonSignature = buttonSignature;
    this.btnPincode = btnPincode;
    this.lyRating = lyRating;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
  }

  /**
   * Returns the LinearLayout type directly, so callers need no cast when adding or styling the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is available to turn the root's layout attributes
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below because inflate with attach set to true would return
    // the parent, not the inflated root that bind needs. The parent is still passed so layout
    // parameters are generated for it.
    View root = inflater.inflate(R.layout.item_tracking_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingDetailItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block giving one exit: any break skips the constructor call and drops to the error
    // code after the block.
    missingId: {
      id = R.id.layoutDateTracking;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A match of the wrong class throws ClassCastException on this
      // assignment instead of returning null.
      LinearLayout layoutDateTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTracking == null) {
        break missingId;
      }

      id = R.id.textViewGroupDate;
      TextView textViewGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupDate == null) {
        break missingId;
      }

      // Example: if a layout has layoutDateTracking and textViewGroupDate but no
      // textViewGroupSize, the first two checks pass. The break then happens here with id still
      // equal to R.id.textViewGroupSize, and the exception names that resource.
      id = R.id.textViewGroupSize;
      TextView textViewGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupSize == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.textViewTrackingNumber;
      TextView textViewTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingNumber == null) {
        break missingId;
      }

      id = R.id.viewRefresh;
      ImageView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      id = R.id.viewItemAction;
      ImageView viewItemAction = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAction == null) {
        break missingId;
      }

      id = R.id.lineUnderTrackingNumber;
      View lineUnderTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderTrackingNumber == null) {
        break missingId;
      }

      id = R.id.layoutReference;
      LinearLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.textViewRefNoLabel;
      TextView textViewRefNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefNoLabel == null) {
        break missingId;
      }

      id = R.id.lyOriginToDes;
      LinearLayout lyOriginToDes = ViewBindings.findChildViewById(rootView, id);
      if (lyOriginToDes == null) {
        break missingId;
      }

      id = R.id.textViewSenderName;
      TextView textViewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderName == null) {
        break missingId;
      }

      id = R.id.textViewOriginProvince;
      TextView textViewOriginProvince = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginProvince == null) {
        break missingId;
      }

      id = R.id.textViewReceiverName;
      TextView textViewReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceiverName == null) {
        break missingId;
      }

      id = R.id.textViewDestinationProvince;
      TextView textViewDestinationProvince = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestinationProvince == null) {
        break missingId;
      }

      id = R.id.tvStatusDateTrackingItem;
      TextView tvStatusDateTrackingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDateTrackingItem == null) {
        break missingId;
      }

      id = R.id.layoutCollapsed;
      LinearLayout layoutCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsed == null) {
        break missingId;
      }

      // Lookups keep going in field order and stop at the first gap, so when several ids are
      // absent only the earliest one is reported.
      id = R.id.loadingViewStatus;
      LoadingShimmerView loadingViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewStatus == null) {
        break missingId;
      }

      id = R.id.imageStatusIcon;
      ImageView imageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusIcon == null) {
        break missingId;
      }

      id = R.id.loadingViewDetail;
      LoadingShimmerView loadingViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryDetail;
      TextView textViewDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.textViewDeliverySubDetail;
      TextView textViewDeliverySubDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySubDetail == null) {
        break missingId;
      }

      id = R.id.imageDetail;
      ImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.layoutExpanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      // Each route step and line is required; removing any of these images from the layout makes
      // bind throw rather than leave a field null.
      id = R.id.imageRouteStep1;
      ImageView imageRouteStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteStep1 == null) {
        break missingId;
      }

      id = R.id.imageRouteLine1;
      ImageView imageRouteLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteLine1 == null) {
        break missingId;
      }

      id = R.id.imageRouteStep2;
      ImageView imageRouteStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteStep2 == null) {
        break missingId;
      }

      id = R.id.imageRouteLine2;
      ImageView imageRouteLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteLine2 == null) {
        break missingId;
      }

      id = R.id.imageRouteStep3;
      ImageView imageRouteStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteStep3 == null) {
        break missingId;
      }

      id = R.id.imageRouteLine3;
      ImageView imageRouteLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteLine3 == null) {
        break missingId;
      }

      // Step 4 ends the route run; unlike steps 1 to 3 it has no line image after it.
      id = R.id.imageRouteStep4;
      ImageView imageRouteStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteStep4 == null) {
        break missingId;
      }

      id = R.id.textViewRefNo;
      TextView textViewRefNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefNo == null) {
        break missingId;
      }

      // The nested list must exist even though this binding does nothing with it besides storing
      // the reference.
      id = R.id.recyclerViewTrackingDetail;
      RecyclerView recyclerViewTrackingDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrackingDetail == null) {
        break missingId;
      }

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

      // All five stars are checked one by one; a layout with fewer stars cannot be bound.
      id = R.id.imageStar1;
      ImageView imageStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar1 == null) {
        break missingId;
      }

      id = R.id.imageStar2;
      ImageView imageStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar2 == null) {
        break missingId;
      }

      id = R.id.imageStar3;
      ImageView imageStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar3 == null) {
        break missingId;
      }

      id = R.id.imageStar4;
      ImageView imageStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar4 == null) {
        break missingId;
      }

      id = R.id.imageStar5;
      ImageView imageStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar5 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block. The cast needs rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new TrackingDetailItemBinding((LinearLayout) rootView, layoutDateTracking, textViewGroupDate, textViewGroupSize, viewHeader, textViewTrackingNumber, viewRefresh, viewItemAction, lineUnderTrackingNumber, layoutReference, textViewRefNoLabel, lyOriginToDes, textViewSenderName, textViewOriginProvince, textViewReceiverName, textViewDestinationProvince, tvStatusDateTrackingItem, layoutCollapsed, loadingViewStatus, imageStatusIcon, loadingViewDetail, textViewDeliveryDetail, textViewDeliverySubDetail, imageDetail, layoutExpanded, imageRouteStep1, imageRouteLine1, imageRouteStep2, imageRouteLine2, imageRouteStep3, imageRouteLine3, imageRouteStep4, textViewRefNo, recyclerViewTrackingDetail, buttonSignature, btnPincode, lyRating, imageStar1, imageStar2, imageStar3, imageStar4, imageStar5);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message carries only the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
