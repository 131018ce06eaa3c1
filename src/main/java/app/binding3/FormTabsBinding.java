/*
 * Holds typed references to the views of the form_tabs layout: a tab bar, nine text inputs, five
 * section containers, six labels and a submit button, so callers need no repeated lookups. inflate
 * builds the view tree and passes its root to bind. bind finds each required child by resource id
 * in a fixed order, then either builds an instance or throws an error naming the first id it could
 * not find. The fields never change after construction, and they point at live views, so editing
 * them changes the widgets on screen.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind calls the private constructor, so every field of a built instance refers to a view
 * found under the same root.
 */
public final class FormTabsBinding implements ViewBinding {
  /**
   * The top view passed to bind, exposed through getRoot. bind casts it to RelativeLayout, so the
   * layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final EditText addressField;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final EditText regionField;

  @NonNull
  public final EditText postalField;

  @NonNull
  public final EditText countryField;

  @NonNull
  public final EditText notesField;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout firstSectionLayout;

  @NonNull
  public final LinearLayout secondSectionLayout;

  @NonNull
  public final LinearLayout thirdSectionLayout;

  @NonNull
  public final LinearLayout fourthSectionLayout;

  @NonNull
  public final LinearLayout fifthSectionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Typed as plain View, so a widget of any type carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the views that bind has already found and checked for null; no lookup or validation
   * happens here.
   */
  private FormTabsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout formLayout, @NonNull EditText emailField,
      @NonNull EditText passwordField, @NonNull EditText phoneField,
      @NonNull EditText addressField, @NonNull EditText cityField, @NonNull EditText regionField,
      @NonNull EditText postalField, @NonNull EditText countryField, @NonNull EditText notesField,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout firstSectionLayout,
      @NonNull LinearLayout secondSectionLayout, @NonNull LinearLayout thirdSectionLayout,
      @NonNull LinearLayout fourthSectionLayout, @NonNull LinearLayout fifthSectionLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull LinearLayout footerLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.regionField = regionField;
    this.postalField = postalField;
    this.countryField = countryField;
    this.notesField = notesField;
    this.headerLayout = headerLayout;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.tabLayout = tabLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }

  /**
   * Returns the root that was passed to bind. When inflate ran with attachToParent false, the
   * caller must place this view on screen itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout's view tree and binds it. parent may be null only when attachToParent is
   * false, because the attach step calls addView on it.
   */
  @NonNull
  public static FormTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new layout root rather than parent, and bind
    // needs that root. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.form_tabs, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root while still
    // placing it in parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks among rootView's children for every required id and throws NullPointerException if any
   * is absent, so a returned binding never holds a null field.
   */
  @NonNull
  public static FormTabsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails it still holds that id, and the
    // code after the block turns it into a resource name.
    int id;
    // A labeled block used as an early exit: any break skips the return at its end and lands on
    // the throw below. Lookups run in field order, so if both submitButton and divider were
    // missing, the error would name only submitButton.
    missingId: {
      id = R.id.submitButton;
      // findChildViewById searches only below rootView, so the root itself cannot satisfy any of
      // these ids.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.addressField;
      EditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.cityField;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.regionField;
      EditText regionField = ViewBindings.findChildViewById(rootView, id);
      if (regionField == null) {
        break missingId;
      }

      id = R.id.postalField;
      EditText postalField = ViewBindings.findChildViewById(rootView, id);
      if (postalField == null) {
        break missingId;
      }

      id = R.id.countryField;
      EditText countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.notesField;
      EditText notesField = ViewBindings.findChildViewById(rootView, id);
      if (notesField == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // firstSectionLayout to fourthSectionLayout are found under the firstFormSection to
      // fourthFormSection ids, while the fifth section uses the fifthSectionLayout id.
      id = R.id.firstFormSection;
      LinearLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = R.id.secondFormSection;
      LinearLayout secondSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionLayout == null) {
        break missingId;
      }

      id = R.id.thirdFormSection;
      LinearLayout thirdSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionLayout == null) {
        break missingId;
      }

      id = R.id.fourthFormSection;
      LinearLayout fourthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionLayout == null) {
        break missingId;
      }

      id = R.id.fifthSectionLayout;
      LinearLayout fifthSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The first four labels use the FormLabel-style ids; the fifth and sixth use the fifthLabel
      // and sixthLabel ids.
      id = R.id.firstFormLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondFormLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdFormLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthFormLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required view was found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // after every child was found.
      return new FormTabsBinding((RelativeLayout) rootView, submitButton, formLayout, emailField,
          passwordField, phoneField, addressField, cityField, regionField, postalField,
          countryField, notesField, headerLayout, firstSectionLayout, secondSectionLayout,
          thirdSectionLayout, fourthSectionLayout, fifthSectionLayout, tabLayout, firstLabel,
          secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, footerLayout, divider);
    }
    // Turns the numeric id of the failed lookup into its full resource name, for example a string
    // ending in id/emailField, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by leaving a field null, so a mismatch
    // between this class and the layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
