/*
 * Wraps the activity_otp layout so its views can be used without findViewById. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up nine required
 * descendants by id and passes them, together with the root, to the private constructor. The
 * one-argument inflate delegates with no parent and no attaching, so every path ends in bind. Each
 * instance holds final references set once in the constructor, and callers read views such as
 * edtOTP, txtTimer and btnResendOTP as fields. A layout missing any of the nine ids makes bind
 * throw rather than return a partial binding.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_otp layout (OtpActivity).
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the layout's root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarOtp;

  @NonNull
  public final LinearLayout mainLayOtp;

  @NonNull
  public final LinearLayout llMembership;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView tvRemarker;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final Button btnResendOTP;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarOtp, @NonNull LinearLayout mainLayOtp, @NonNull LinearLayout llMembership, @NonNull LinearLayout layoutImage, @NonNull TextView tvRemarker, @NonNull EditText edtOTP, @NonNull TextView txtRef, @NonNull TextView txtTimer, @NonNull Button btnResendOTP) {
    this.rootView = rootView;
    this.toolbarOtp = toolbarOtp;
    this.mainLayOtp = mainLayOtp;
    this.llMembership = llMembership;
    this.layoutImage = layoutImage;
    this.tvRemarker = tvRemarker;
    this.edtOTP = edtOTP;
    this.txtRef = txtRef;
    this.txtTimer = txtTimer;
    this.btnResendOTP = btnResendOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params that
    // suit parent but leaves the view detached; attaching happens below, and only on request. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. Each break skips the constructor
    // call, and id still holds the id just tried, so the message names the first missing view in
    // this order. For example, if both txtRef and txtTimer were absent, only txtRef would be
    // reported.
    missingId: {
      id = R.id.toolbarOtp;
      Toolbar toolbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOtp == null) {
        break missingId;
      }

      id = R.id.mainLayOtp;
      LinearLayout mainLayOtp = ViewBindings.findChildViewById(rootView, id);
      if (mainLayOtp == null) {
        break missingId;
      }

      id = R.id.llMembership;
      LinearLayout llMembership = ViewBindings.findChildViewById(rootView, id);
      if (llMembership == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvRemarker;
      TextView tvRemarker = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarker == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.txtRef;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new ActivityOtpBinding((LinearLayout) rootView, toolbarOtp, mainLayOtp, llMembership, layoutImage, tvRemarker, edtOTP, txtRef, txtTimer, btnResendOTP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
