/*
 * Resolves the 16 child views of the activity_my_profile layout into typed, non-null fields for
 * the profile screen. inflate builds the tree and forwards it to bind, which looks up each id in
 * order and constructs the object only when all of them are present. A missing id aborts with a
 * NullPointerException that carries that id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_my_profile layout.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root bind was given, and it must be a LinearLayout for the
   * constructor cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class or a subclass; a
   * platform android.widget.Toolbar under this id fails the typed lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as plain View, so any widget class satisfies it and bind only checks that the id exists.
   */
  @NonNull
  public final View row1;

  @NonNull
  public final TextView valueText;

  /**
   * Both this logout button and buttonLogIn are required, so bind fails if either is absent from
   * the layout, whichever one the screen shows.
   */
  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final ImageView imageViewMobileVerify;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button buttonLogIn;

  @NonNull
  public final TextView textViewHeaderMenuAccount;

  @NonNull
  public final View viewUnderLine;

  @NonNull
  public final TextView captionText;

  /**
   * row2 and row3 must be LinearLayouts, unlike row1, which can be any view.
   */
  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final View body;

  /**
   * Private, so bind alone creates instances and each argument has already passed its null check.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView labelText, @NonNull TextView mobileText, @NonNull ImageView imgProfile, @NonNull View row1, @NonNull TextView valueText, @NonNull Button buttonLogout, @NonNull ImageView imageViewMobileVerify, @NonNull Button btnEditProfile, @NonNull Button buttonLogIn, @NonNull TextView textViewHeaderMenuAccount, @NonNull View viewUnderLine, @NonNull TextView captionText, @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull View body) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.mobileText = mobileText;
    this.imgProfile = imgProfile;
    this.row1 = row1;
    this.valueText = valueText;
    this.buttonLogout = buttonLogout;
    this.imageViewMobileVerify = imageViewMobileVerify;
    this.btnEditProfile = btnEditProfile;
    this.buttonLogIn = buttonLogIn;
    this.textViewHeaderMenuAccount = textViewHeaderMenuAccount;
    this.viewUnderLine = viewUnderLine;
    this.captionText = captionText;
    this.row2 = row2;
    this.row3 = row3;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach; when
   * attachToParent is true the view is added by hand, and parent must then be non-null.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields below, and the first absent id ends the method; the
   * root must be a LinearLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Labeled block: a failed check breaks out past the return and lands on the error code, while
    // a full pass returns from inside it.
    missingId: {
      id = R.id.toolbar;
      // The target type is inferred from the assignment, so a view with this id of another class
      // throws ClassCastException rather than returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.row1;
      // No cast beyond View applies here, so this lookup fails only when the id is missing.
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.imageViewMobileVerify;
      ImageView imageViewMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMobileVerify == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      Button buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.textViewHeaderMenuAccount;
      TextView textViewHeaderMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderMenuAccount == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Runs only after all 16 checks have passed, which is why every field can be declared
      // non-null.
      return new ActivityMyProfileBinding((LinearLayout) rootView, toolbar, labelText, mobileText, imgProfile, row1, valueText, buttonLogout, imageViewMobileVerify, btnEditProfile, buttonLogIn, textViewHeaderMenuAccount, viewUnderLine, captionText, row2, row3, body);
    }
    // Example: if buttonLogIn is missing, the first nine lookups succeed and id holds
    // R.id.buttonLogIn, giving a name such as package:id/buttonLogIn.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
