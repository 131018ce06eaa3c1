/*
 * Wraps the premium coupon status screen from R.layout.activity_coupon_status_premium, keeping its
 * LinearLayout root and ten required child views as final fields. A caller inflates the layout or
 * hands over an existing tree. Bind then checks each child in a fixed order and builds the binding
 * only when all are present. Otherwise it throws, naming the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for the activity_coupon_status_premium layout.
 */
public final class ActivityCouponStatusPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout eFrame;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView serviceCode;

  /**
   * Declared as plain View, so bind accepts any widget class under this ID without a cast failure,
   * but callers get only View methods from it.
   */
  @NonNull
  public final View trackAndTraceBtn;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private ActivityCouponStatusPremiumBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout eFrame, @NonNull TextView orderNumber, @NonNull ImageView image, @NonNull TextView terms, @NonNull TextView expire, @NonNull TextView packageType, @NonNull TextView weight, @NonNull TextView serviceCode, @NonNull View trackAndTraceBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.eFrame = eFrame;
    this.orderNumber = orderNumber;
    this.image = image;
    this.terms = terms;
    this.expire = expire;
    this.packageType = packageType;
    this.weight = weight;
    this.serviceCode = serviceCode;
    this.trackAndTraceBtn = trackAndTraceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponStatusPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponStatusPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout's root,
    // which bind requires; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_coupon_status_premium, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponStatusPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still holding the ID just searched, which
    // the code after the block reports.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.eFrame;
      FrameLayout eFrame = ViewBindings.findChildViewById(rootView, id);
      if (eFrame == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.packageType;
      TextView packageType = ViewBindings.findChildViewById(rootView, id);
      if (packageType == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.serviceCode;
      TextView serviceCode = ViewBindings.findChildViewById(rootView, id);
      if (serviceCode == null) {
        break missingId;
      }

      id = R.id.trackAndTraceBtn;
      View trackAndTraceBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackAndTraceBtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class throws ClassCastException instead
      // of the missing-view error.
      return new ActivityCouponStatusPremiumBinding((LinearLayout) rootView, toolbar, eFrame, orderNumber, image, terms, expire, packageType, weight, serviceCode, trackAndTraceBtn);
    }
    // Example: if image is absent while toolbar, eFrame and orderNumber exist, id equals
    // R.id.image and the message ends in id/image. The checks for terms through trackAndTraceBtn
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
