/*
 * Binds a LinearLayout-rooted screen with a next Button and an EditText for a mobile number. Both
 * inflate overloads pass the inflated root to bind, which finds the two views or throws with the
 * missing id's resource name.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_mobile_otp layout (MobileOtpFragment).
 */
public final class FragmentMobileOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText mobileNoInput;

  private FragmentMobileOtpBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton, @NonNull EditText mobileNoInput) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.mobileNoInput = mobileNoInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; when attachToParent is true the parent,
    // which must then be non-null, receives it by addView.
    View root = inflater.inflate(R.layout.fragment_mobile_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nextButton is checked before mobileNoInput, so if both are missing the exception names
      // nextButton.
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.mobileNoInput;
      EditText mobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoInput == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMobileOtpBinding((LinearLayout) rootView, nextButton, mobileNoInput);
    }
    // The numeric id is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
