/*
 * Gives typed access to an OTP verification screen: a toolbar, message and reference texts, an
 * input field for the code, a timer text, and resend and confirm buttons under a LinearLayout
 * root. inflate creates the tree without attaching, optionally adds it to parent, and passes the
 * root to bind. bind resolves the seven children by id in declaration order and throws on the
 * first one it cannot find. Only references are held; no text, listeners or timer are set here, so
 * callers wire all behaviour.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_otp_verify_billing layout (OtpVerifyBillingActivity).
 */
public final class ActivityOtpVerifyBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRef;

  /**
   * The only editable view in the binding; text entered on the screen is read through this field.
   */
  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final Button btnResendOTP;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private, so only bind creates instances, and only after all seven lookups succeed.
   */
  private ActivityOtpVerifyBillingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView txtMessage, @NonNull TextView txtRef, @NonNull EditText edtOTP, @NonNull TextView txtTimer, @NonNull Button btnResendOTP, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
    this.txtRef = txtRef;
    this.edtOTP = edtOTP;
    this.txtTimer = txtTimer;
    this.btnResendOTP = btnResendOTP;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the view detached until the
    // step below.
    View root = inflater.inflate(R.layout.activity_otp_verify_billing, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBillingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. For
    // example, if the first six are found but btnConfirm is missing, the exception names
    // R.id.btnConfirm's resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRef;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.btnResendOTP;
      Button btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root.
      return new ActivityOtpVerifyBillingBinding((LinearLayout) rootView, toolbar, txtMessage, txtRef, edtOTP, txtTimer, btnResendOTP, btnConfirm);
    }
    // The int id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
