/*
 * Binds the activity_lorva_lin_my_qr layout: a LinearLayout root with a Toolbar, a share Button, a
 * View, two TextViews and an ImageView. inflate builds the tree from the layout resource and calls
 * bind. bind requires all six children, checking them in the order the fields are declared, and
 * throws a NullPointerException naming the first missing id. Only after all six are found does it
 * cast the root and build the instance, whose references then stay fixed.
 */
package app.binding3;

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
 * View binding for the activity_lorva_lin_my_qr layout.
 */
public final class ActivityLorvaLinMyQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnShare;

  /**
   * Held only as a plain View, so callers can use only View methods, such as setVisibility,
   * without casting it themselves.
   */
  @NonNull
  public final View lvTime;

  @NonNull
  public final TextView txtDescriptionScanMyQR;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView txtTimeRemaining;

  /**
   * Private and called only from bind; the order of the six view arguments must stay in step with
   * the call at the end of bind.
   */
  private ActivityLorvaLinMyQrBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button btnShare, @NonNull View lvTime, @NonNull TextView txtDescriptionScanMyQR, @NonNull ImageView imgQrCode, @NonNull TextView txtTimeRemaining) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnShare = btnShare;
    this.lvTime = lvTime;
    this.txtDescriptionScanMyQR = txtDescriptionScanMyQR;
    this.imgQrCode = imgQrCode;
    this.txtTimeRemaining = txtTimeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorvaLinMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorvaLinMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since parent.addView below is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_lorva_lin_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorvaLinMyQrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lvTime;
      View lvTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.txtDescriptionScanMyQR;
      TextView txtDescriptionScanMyQR = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionScanMyQR == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root cast throws a ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityLorvaLinMyQrBinding((LinearLayout) rootView, toolbar, btnShare, lvTime, txtDescriptionScanMyQR, imgQrCode, txtTimeRemaining);
    }
    // For example, a missing imgQrCode leaves id as R.id.imgQrCode, and the message ends with its
    // resource name, such as <package>:id/imgQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
