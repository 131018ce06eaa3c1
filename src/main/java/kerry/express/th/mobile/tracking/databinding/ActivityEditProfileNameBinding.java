/*
 * Gives typed access to the activity_edit_profile_name view tree: a LinearLayout root holding a
 * Toolbar, a Button and two EditTexts, all required. Both inflate overloads end in bind, which
 * finds the four children by id in order. bind builds the binding only if all four are found, and
 * otherwise throws, naming the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_edit_profile_name layout.
 */
public final class ActivityEditProfileNameBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText editTextFirstname;

  @NonNull
  public final EditText editTextLastname;

  private ActivityEditProfileNameBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button submitButton, @NonNull EditText editTextFirstname, @NonNull EditText editTextLastname) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastname = editTextLastname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params only; it is attached below on request and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileNameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the lookup that returned
    // null, e.g. submitButton if the toolbar was found but the button was not.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.editTextFirstname;
      EditText editTextFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstname == null) {
        break missingId;
      }

      id = R.id.editTextLastname;
      EditText editTextLastname = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastname == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another class throws ClassCastException
      // only after all four children were found.
      return new ActivityEditProfileNameBinding((LinearLayout) rootView, toolbar, submitButton, editTextFirstname, editTextLastname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
