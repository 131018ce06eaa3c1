/*
 * Wraps the coupon status screen built from R.layout.activity_coupon_rabbit_status, holding its
 * LinearLayout root and direct references to thirteen child views. Control runs from inflate to
 * bind. Inflate builds the view tree and optionally attaches it. Bind then looks up each required
 * child by ID and either returns a filled binding or throws. Instances keep no state beyond these
 * view references, which are fixed when the object is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_coupon_rabbit_status layout.
 */
public final class ActivityCouponRabbitStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView couponCodeLabel;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button useButton;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView statusNote;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView couponImage;

  /**
   * Private, so bind is the only way to build an instance and every field has passed a null check
   * before it is stored.
   */
  private ActivityCouponRabbitStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownText, @NonNull Toolbar toolbar, @NonNull LinearLayout countdownLayout, @NonNull TextView couponCodeLabel, @NonNull TextView couponCodeText, @NonNull Button copyButton, @NonNull Button useButton, @NonNull TextView statusTitle, @NonNull TextView statusMessage, @NonNull TextView statusNote, @NonNull ImageView qrImage, @NonNull ImageView barcodeImage, @NonNull ImageView couponImage) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.toolbar = toolbar;
    this.countdownLayout = countdownLayout;
    this.couponCodeLabel = couponCodeLabel;
    this.couponCodeText = couponCodeText;
    this.copyButton = copyButton;
    this.useButton = useButton;
    this.statusTitle = statusTitle;
    this.statusMessage = statusMessage;
    this.statusNote = statusNote;
    this.qrImage = qrImage;
    this.barcodeImage = barcodeImage;
    this.couponImage = couponImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRabbitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRabbitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind always receives the layout's own root rather than the
    // parent; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_rabbit_status, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRabbitStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failed lookup leaves the block it still names the
    // view that was not found.
    int id;
    // Labeled block acting as the single exit for every failed lookup: a break skips the
    // constructor and falls through to the error code below.
    missingId: {
      id = R.id.countdownText;
      // The generic result is cast on assignment, so a view with this ID but another class throws
      // ClassCastException rather than yielding null.
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.countdownLayout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.couponCodeLabel;
      TextView couponCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLabel == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.useButton;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusNote;
      TextView statusNote = ViewBindings.findChildViewById(rootView, id);
      if (statusNote == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.couponImage;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a tree whose root is not a LinearLayout
      // throws ClassCastException on this cast.
      return new ActivityCouponRabbitStatusBinding((LinearLayout) rootView, countdownText, toolbar, countdownLayout, couponCodeLabel, couponCodeText, copyButton, useButton, statusTitle, statusMessage, statusNote, qrImage, barcodeImage, couponImage);
    }
    // Example: if statusNote is absent but the nine views checked before it exist, id still equals
    // R.id.statusNote and the message ends in id/statusNote. Checking stops at the first gap, so
    // only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
