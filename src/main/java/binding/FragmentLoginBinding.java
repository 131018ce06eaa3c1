/*
 * Holds the four views of fragment_login under a LinearLayout root: a submit button, mobile-number
 * and password fields, and a title. The inflate overloads build the tree detached, attach it when
 * asked and pass it to bind. bind finds each view by id in order and either builds the binding or
 * throws, naming the first id not found.
 */
package binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_login layout (LoginFragment).
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every view was found, so no field is null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton, @NonNull EditText edtMobileNo, @NonNull EditText edtPassword, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below names the view whose lookup failed.
    int id;
    // A missing view breaks out of this block; falling through to the constructor means all four
    // lookups succeeded.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentLoginBinding((LinearLayout) rootView, submitButton, edtMobileNo, edtPassword, titleText);
    }
    // The message carries the full resource name, such as one ending in id/edtPassword when that
    // field is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
