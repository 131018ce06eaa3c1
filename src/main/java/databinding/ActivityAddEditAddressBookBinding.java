/*
 * Holds direct references to the views of the activity_add_edit_address_book layout, so callers
 * reach them without lookups. An instance comes from either inflate overload, which builds the
 * layout from resources and passes it to bind, or from bind on an already inflated view. bind
 * looks up each of the thirteen required children by id and builds the object only when all of
 * them are found. The root must be a LinearLayout, and the fields never change once set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_add_edit_address_book layout.
 */
public final class ActivityAddEditAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one child of the root. It is found under the resource id of
   * the same name and is never null in a built instance.
   */
  @NonNull
  public final TextView emailInput;

  @NonNull
  public final View rowFive;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final View rowFour;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final View rowOne;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final View rowThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view; this is why
   * each field can be marked non-null.
   */
  private ActivityAddEditAddressBookBinding(@NonNull LinearLayout rootView, @NonNull TextView emailInput, @NonNull View rowFive, @NonNull TextView phoneInput, @NonNull View rowFour, @NonNull SwitchCompat notifySwitch, @NonNull TextView labelThree, @NonNull View rowOne, @NonNull TextView nameInput, @NonNull View rowThree, @NonNull TextView titleText, @NonNull ImageView icon, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.rowFive = rowFive;
    this.phoneInput = phoneInput;
    this.rowFour = rowFour;
    this.notifySwitch = notifySwitch;
    this.labelThree = labelThree;
    this.rowOne = rowOne;
    this.nameInput = nameInput;
    this.rowThree = rowThree;
    this.titleText = titleText;
    this.icon = icon;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's own layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so root is the layout's own
    // top view. Inflating with attach set to true would return the parent instead, and bind would
    // then search the wrong tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_add_edit_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error below. id is set
    // before every lookup so that, after a break, it still holds the id that failed. Lookups run
    // in the order written, so if both phoneInput and icon were missing, phoneInput is the one
    // reported.
    missingId: {
      id = R.id.emailInput;
      TextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.rowFive;
      View rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.rowFour;
      View rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.notifySwitch;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.rowOne;
      View rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.rowThree;
      View rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddEditAddressBookBinding((LinearLayout) rootView, emailInput, rowFive, phoneInput, rowFour, notifySwitch, labelThree, rowOne, nameInput, rowThree, titleText, icon, submitButton, toolbar);
    }
    // getResourceName turns the failed id into its full resource name (package, type and entry),
    // so the message names the view missing from the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
