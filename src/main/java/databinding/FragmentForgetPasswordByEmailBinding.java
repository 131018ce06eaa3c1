/*
 * Binds the email-based password recovery layout, holding its submit button, a second button and
 * the email input. inflate creates the tree detached, attaches it only on request and passes the
 * root to bind. bind looks up the three ids in order and either builds the binding or throws with
 * the name of the first missing id.
 */
package databinding;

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
 * View binding for the fragment_forget_password_by_email layout (ForgetPasswordByEmailFragment).
 */
public final class FragmentForgetPasswordByEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnMobileNo;

  @NonNull
  public final EditText edtEmail;

  private FragmentForgetPasswordByEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull Button btnMobileNo, @NonNull EditText edtEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnMobileNo = btnMobileNo;
    this.edtEmail = edtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnMobileNo;
      Button btnMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileNo == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or the cast throws ClassCastException.
      return new FragmentForgetPasswordByEmailBinding((LinearLayout) rootView, btnSubmit, btnMobileNo, edtEmail);
    }
    // For example, with btnMobileNo absent the search stops at the second check and the message
    // names btnMobileNo; edtEmail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
