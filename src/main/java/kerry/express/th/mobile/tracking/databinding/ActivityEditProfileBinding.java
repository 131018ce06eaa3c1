/*
 * Gives typed access to the activity_edit_profile view tree: a LinearLayout root with 12 required
 * children. These are a Toolbar, three ImageViews, four TextViews, three EditTexts and a
 * MaterialButton. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on an existing tree. bind searches for each child by resource id in a
 * fixed order and calls the private constructor only once all of them are found. If any child is
 * absent, it throws with that child's id name. The resulting fields are final, so the binding and
 * its view tree stay paired for as long as it is kept.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_edit_profile layout (EditProfileActivity).
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * backButton, menuButton and closeButton are plain ImageViews, not Buttons, so the binding gives
   * them no button behaviour of their own.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText editTextFirstname;

  @NonNull
  public final EditText editTextLastname;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Private and unchecked, so bind is the only path in and every argument it passes has already
   * been found non-null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ImageView menuButton, @NonNull ImageView closeButton, @NonNull EditText editTextFirstname, @NonNull EditText editTextLastname, @NonNull TextView valueText, @NonNull TextView statusText, @NonNull TextView labelText, @NonNull EditText phoneInput, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.closeButton = closeButton;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastname = editTextLastname;
    this.valueText = valueText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.phoneInput = phoneInput;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps only the layout params written on it in the layout,
    // and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only, with attaching done by hand afterwards. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit: break skips the return, and id still holds the
    // resource that could not be found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editTextFirstname;
      // Typed assignment checks the class of what was found, so a view under editTextFirstname
      // that is not an EditText throws ClassCastException, not the missing-view exception.
      EditText editTextFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstname == null) {
        break missingId;
      }

      id = R.id.editTextLastname;
      EditText editTextLastname = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastname == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeed; the root cast throws ClassCastException if the
      // top-level view is not a LinearLayout.
      return new ActivityEditProfileBinding((LinearLayout) rootView, toolbar, backButton, titleText, menuButton, closeButton, editTextFirstname, editTextLastname, valueText, statusText, labelText, phoneInput, actionButton);
    }
    // Only one id is reported: if both backButton and actionButton were absent, the message names
    // backButton, since it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
