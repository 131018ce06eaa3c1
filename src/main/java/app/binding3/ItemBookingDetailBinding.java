/*
 * Binds an inflated item_booking_detail row to eight TextView fields, so code can fill them
 * without searching the view tree. Only the three-argument inflate exists, so each caller states
 * the parent and whether to attach. bind checks the views one at a time and throws as soon as one
 * is missing. Its message is built from that view's own id rather than from a shared variable.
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
 * View binding for the item_booking_detail layout (one parcel of a pickup booking: recipient,
 * package and charges).
 */
public final class ItemBookingDetailBinding implements ViewBinding {
  /**
   * The row root that getRoot returns; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight text fields is set once in the constructor from a lookup that bind has
   * checked for null, and is never reassigned.
   */
  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView recipientPhone;

  @NonNull
  public final TextView recipientAddress;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView freightCharge;

  @NonNull
  public final TextView remoteArea;

  @NonNull
  public final TextView remoteAreaHint;

  /**
   * Private, so that only bind, after its checks, can build an instance.
   */
  private ItemBookingDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView recipientName, @NonNull TextView recipientPhone, @NonNull TextView recipientAddress, @NonNull TextView packageName, @NonNull TextView packageSize, @NonNull TextView freightCharge, @NonNull TextView remoteArea, @NonNull TextView remoteAreaHint) {
    this.rootView = rootView;
    this.recipientName = recipientName;
    this.recipientPhone = recipientPhone;
    this.recipientAddress = recipientAddress;
    this.packageName = packageName;
    this.packageSize = packageSize;
    this.freightCharge = freightCharge;
    this.remoteArea = remoteArea;
    this.remoteAreaHint = remoteAreaHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here; for a detached row, pass a null parent with
   * attachToParent false.
   */
  @NonNull
  public static ItemBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the row root; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_booking_detail, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order and each failure throws at once, so only the first missing id is
    // reported. If recipientPhone and packageName are both absent, the message names
    // recipientPhone.
    TextView recipientName = ViewBindings.findChildViewById(rootView, R.id.recipientName);
    if (recipientName == null) {
      // getResourceName renders the id as its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recipientName));
    }
    TextView recipientPhone = ViewBindings.findChildViewById(rootView, R.id.recipientPhone);
    if (recipientPhone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recipientPhone));
    }
    TextView recipientAddress = ViewBindings.findChildViewById(rootView, R.id.recipientAddress);
    if (recipientAddress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recipientAddress));
    }
    TextView packageName = ViewBindings.findChildViewById(rootView, R.id.packageName);
    if (packageName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.packageName));
    }
    TextView packageSize = ViewBindings.findChildViewById(rootView, R.id.packageSize);
    if (packageSize == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.packageSize));
    }
    TextView freightCharge = ViewBindings.findChildViewById(rootView, R.id.freightCharge);
    if (freightCharge == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.freightCharge));
    }
    TextView remoteArea = ViewBindings.findChildViewById(rootView, R.id.remoteArea);
    if (remoteArea == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.remoteArea));
    }
    TextView remoteAreaHint = ViewBindings.findChildViewById(rootView, R.id.remoteAreaHint);
    if (remoteAreaHint == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.remoteAreaHint));
    }
    // All eight views were found. The cast needs the layout root to be a LinearLayout, or a
    // ClassCastException is thrown instead.
    return new ItemBookingDetailBinding((LinearLayout) rootView, recipientName, recipientPhone, recipientAddress, packageName, packageSize, freightCharge, remoteArea, remoteAreaHint);
  }
}
