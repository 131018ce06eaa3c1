/*
 * Binds a LinearLayout-rooted screen holding a next Button, a back ImageView and an EditText for a
 * mobile number, giving callers typed references instead of repeated id lookups. Both inflate
 * overloads funnel into bind, which resolves the three views in order and either builds the
 * binding or throws, naming the first missing id.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_forget_password_by_mobile_no layout (ForgetPasswordByMobileNoFragment).
 */
public final class FragmentForgetPasswordByMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText edtMobileNo;

  private FragmentForgetPasswordByMobileNoBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton, @NonNull ImageView backButton, @NonNull EditText edtMobileNo) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.edtMobileNo = edtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordByMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordByMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind receives the layout root; the
    // manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_password_by_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordByMobileNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is nextButton, backButton, edtMobileNo; if several are missing, only the
      // first in that order is named in the exception.
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even though all three
      // children were found.
      return new FragmentForgetPasswordByMobileNoBinding((LinearLayout) rootView, nextButton, backButton, edtMobileNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
