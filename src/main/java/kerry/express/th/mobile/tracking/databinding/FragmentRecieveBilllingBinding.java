/*
 * Binds the fragment_recieve_billling layout, which holds a button and two text inputs, to typed
 * fields. bind looks up the three views under the root in order and throws at the first one that
 * is absent. Both inflate forms build the tree and pass it to bind.
 */
package kerry.express.th.mobile.tracking.databinding;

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
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_recieve_billling layout.
 */
public final class FragmentRecieveBilllingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextEmail;

  private FragmentRecieveBilllingBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull EditText editTextFullName, @NonNull EditText editTextEmail) {
    this.rootView = rootView;
    this.button = button;
    this.editTextFullName = editTextFullName;
    this.editTextEmail = editTextEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecieveBilllingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecieveBilllingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately: the inflater gets parent only for layout parameters, and
    // addView runs only when the flag is true, where a null parent would fail.
    View root = inflater.inflate(R.layout.fragment_recieve_billling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecieveBilllingBinding bind(@NonNull View rootView) {
    int id;
    // If the button is found but editTextFullName is missing, the break leaves id as
    // R.id.editTextFullName, and editTextEmail is never looked up.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      EditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      // The fields are final and set only here, so the same three views stay bound for the life of
      // this object.
      return new FragmentRecieveBilllingBinding((LinearLayout) rootView, button, editTextFullName, editTextEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
