/*
 * Holds direct references to the toolbar, email field and send-OTP button of the
 * activity_email_verification layout, so callers skip repeated view lookups. Both inflate
 * overloads build the view tree and pass its root to bind. Callers that already have the tree call
 * bind directly. bind resolves each child by ID, throws if one is absent, and otherwise returns an
 * instance whose getRoot is the root LinearLayout.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * View binding for the activity_email_verification layout (EmailVerificationActivity).
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final FancyButton btnSendOtp;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has checked
   * for null.
   */
  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText edtEmail, @NonNull FancyButton btnSendOtp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtEmail = edtEmail;
    this.btnSendOtp = btnSendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching. Attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block. id is assigned before each lookup, so
    // after a break it still holds the missing ID, and only the first absent view is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      FancyButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((LinearLayout) rootView, toolbar, edtEmail, btnSendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
