/*
 * Wraps the fragment_personal_information view tree in one object with typed references to its
 * thirty named children. These are text-input pairs for mobile number, first and last name, two
 * identity fields, address and postal code, plus preview text views for the names and identity.
 * They also include a tab layout with four identity text views, an image section with a list and
 * an add button, and a next button. Callers inflate the layout through an inflate overload or pass
 * an existing root to bind. bind resolves every child in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id, so every public
 * field is non-null once construction succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_personal_information layout (the personal COD register-with-billing identity step), in the form that the build tools generate.
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputLayout field and the TextInputEditText declared after it are found by separate
   * ids, and bind never checks that the edit text is nested inside that layout.
   */
  @NonNull
  public final TextInputLayout textFieldMobileNo;

  @NonNull
  public final TextInputEditText editTextMobileNo;

  @NonNull
  public final TextInputLayout textFieldFirstName;

  @NonNull
  public final TextInputEditText editTextFirstName;

  /**
   * A separate required child, not part of the first-name input layout; textViewLastNamePreview
   * and textViewIdentifyPreview are likewise looked up on their own.
   */
  @NonNull
  public final TextView textViewFirstNamePreview;

  @NonNull
  public final TextInputLayout textFieldLastName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextView textViewLastNamePreview;

  /**
   * bind only resolves this TabLayout and adds no tabs or listeners to it.
   */
  @NonNull
  public final TabLayout tabLayoutIdentify;

  @NonNull
  public final TextView textViewIdentifyTitle;

  @NonNull
  public final TextView textViewIdentifyLabel;

  @NonNull
  public final TextView textViewIdentifyExample;

  @NonNull
  public final TextView textViewIdentifyDescription;

  /**
   * One of two identity input pairs; the other has Passport in its ids, and both pairs are
   * required for bind to succeed.
   */
  @NonNull
  public final TextInputLayout textFieldIdentify;

  @NonNull
  public final TextInputEditText editTextIdentify;

  @NonNull
  public final TextInputLayout textFieldIdentifyPassport;

  @NonNull
  public final TextInputEditText editTextIdentifyPassport;

  @NonNull
  public final TextView textViewIdentifyPreview;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputLayout textFieldPostalCode;

  @NonNull
  public final TextInputEditText editTextPostalCode;

  @NonNull
  public final LinearLayout layoutImageIdentify;

  @NonNull
  public final TextView textViewImageIdentifyName;

  /**
   * Typed as a TextView despite its name, so only TextView methods are exposed; click listeners
   * still attach because they come from View.
   */
  @NonNull
  public final TextView buttonSelectFile;

  @NonNull
  public final LinearLayout layoutImageIdentifyOption;

  @NonNull
  public final TextView textViewImageCount;

  /**
   * bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final Button buttonAddImage;

  @NonNull
  public final Button buttonNext;

  /**
   * Private, so instances come only from bind after all thirty null checks pass. The parameter
   * order must match the argument list in bind, because many neighbouring parameters share a type
   * and a swap would compile but bind the wrong views.
   */
  private FragmentPersonalInformationBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout textFieldMobileNo, @NonNull TextInputEditText editTextMobileNo, @NonNull TextInputLayout textFieldFirstName, @NonNull TextInputEditText editTextFirstName, @NonNull TextView textViewFirstNamePreview, @NonNull TextInputLayout textFieldLastName, @NonNull TextInputEditText editTextLastName, @NonNull TextView textViewLastNamePreview, @NonNull TabLayout tabLayoutIdentify, @NonNull TextView textViewIdentifyTitle, @NonNull TextView textViewIdentifyLabel, @NonNull TextView textViewIdentifyExample, @NonNull TextView textViewIdentifyDescription, @NonNull TextInputLayout textFieldIdentify, @NonNull TextInputEditText editTextIdentify, @NonNull TextInputLayout textFieldIdentifyPassport, @NonNull TextInputEditText editTextIdentifyPassport, @NonNull TextView textViewIdentifyPreview, @NonNull TextInputLayout textFieldAddress, @NonNull TextInputEditText editTextAddress, @NonNull TextInputLayout textFieldPostalCode, @NonNull TextInputEditText editTextPostalCode, @NonNull LinearLayout layoutImageIdentify, @NonNull TextView textViewImageIdentifyName, @NonNull TextView buttonSelectFile, @NonNull LinearLayout layoutImageIdentifyOption, @NonNull TextView textViewImageCount, @NonNull RecyclerView recyclerViewImages, @NonNull Button buttonAddImage, @NonNull Button buttonNext) {
    this.rootView = rootView;
    this.textFieldMobileNo = textFieldMobileNo;
    this.editTextMobileNo = editTextMobileNo;
    this.textFieldFirstName = textFieldFirstName;
    this.editTextFirstName = editTextFirstName;
    this.textViewFirstNamePreview = textViewFirstNamePreview;
    this.textFieldLastName = textFieldLastName;
    this.editTextLastName = editTextLastName;
    this.textViewLastNamePreview = textViewLastNamePreview;
    this.tabLayoutIdentify = tabLayoutIdentify;
    this.textViewIdentifyTitle = textViewIdentifyTitle;
    this.textViewIdentifyLabel = textViewIdentifyLabel;
    this.textViewIdentifyExample = textViewIdentifyExample;
    this.textViewIdentifyDescription = textViewIdentifyDescription;
    this.textFieldIdentify = textFieldIdentify;
    this.editTextIdentify = editTextIdentify;
    this.textFieldIdentifyPassport = textFieldIdentifyPassport;
    this.editTextIdentifyPassport = editTextIdentifyPassport;
    this.textViewIdentifyPreview = textViewIdentifyPreview;
    this.textFieldAddress = textFieldAddress;
    this.editTextAddress = editTextAddress;
    this.textFieldPostalCode = textFieldPostalCode;
    this.editTextPostalCode = editTextPostalCode;
    this.layoutImageIdentify = layoutImageIdentify;
    this.textViewImageIdentifyName = textViewImageIdentifyName;
    this.buttonSelectFile = buttonSelectFile;
    this.layoutImageIdentifyOption = layoutImageIdentifyOption;
    this.textViewImageCount = textViewImageCount;
    this.recyclerViewImages = recyclerViewImages;
    this.buttonAddImage = buttonAddImage;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the returned tree stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, since the inflater is always told not to attach.
   * Attachment happens through addView, which throws when attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, then breaks out on null. The code after this block
    // therefore always reports exactly the one id that failed, and no later lookups run.
    missingId: {
      id = R.id.textFieldMobileNo;
      TextInputLayout textFieldMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMobileNo == null) {
        break missingId;
      }

      id = R.id.editTextMobileNo;
      TextInputEditText editTextMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNo == null) {
        break missingId;
      }

      id = R.id.textFieldFirstName;
      TextInputLayout textFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFirstName == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.textViewFirstNamePreview;
      TextView textViewFirstNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstNamePreview == null) {
        break missingId;
      }

      id = R.id.textFieldLastName;
      TextInputLayout textFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.textViewLastNamePreview;
      TextView textViewLastNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastNamePreview == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id, cast to TabLayout at this
      // assignment. A view of another class with this id throws ClassCastException here rather
      // than the missing-view exception.
      id = R.id.tabLayoutIdentify;
      TabLayout tabLayoutIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIdentify == null) {
        break missingId;
      }

      id = R.id.textViewIdentifyTitle;
      TextView textViewIdentifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifyTitle == null) {
        break missingId;
      }

      id = R.id.textViewIdentifyLabel;
      TextView textViewIdentifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifyLabel == null) {
        break missingId;
      }

      id = R.id.textViewIdentifyExample;
      TextView textViewIdentifyExample = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifyExample == null) {
        break missingId;
      }

      id = R.id.textViewIdentifyDescription;
      TextView textViewIdentifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifyDescription == null) {
        break missingId;
      }

      id = R.id.textFieldIdentify;
      TextInputLayout textFieldIdentify = ViewBindings.findChildViewById(rootView, id);
      if (textFieldIdentify == null) {
        break missingId;
      }

      id = R.id.editTextIdentify;
      TextInputEditText editTextIdentify = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentify == null) {
        break missingId;
      }

      // The passport pair is required alongside the plain identity pair, so a layout that lacks
      // either one fails at its lookup.
      id = R.id.textFieldIdentifyPassport;
      TextInputLayout textFieldIdentifyPassport = ViewBindings.findChildViewById(rootView, id);
      if (textFieldIdentifyPassport == null) {
        break missingId;
      }

      id = R.id.editTextIdentifyPassport;
      TextInputEditText editTextIdentifyPassport = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentifyPassport == null) {
        break missingId;
      }

      id = R.id.textViewIdentifyPreview;
      TextView textViewIdentifyPreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifyPreview == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.textFieldPostalCode;
      TextInputLayout textFieldPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPostalCode == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      TextInputEditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      // The image section starts here, and its seven children are all required, so a layout
      // without the image area cannot be bound.
      id = R.id.layoutImageIdentify;
      LinearLayout layoutImageIdentify = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageIdentify == null) {
        break missingId;
      }

      id = R.id.textViewImageIdentifyName;
      TextView textViewImageIdentifyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageIdentifyName == null) {
        break missingId;
      }

      // Button extends TextView, so a Button with this id would also satisfy this lookup.
      id = R.id.buttonSelectFile;
      TextView buttonSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFile == null) {
        break missingId;
      }

      id = R.id.layoutImageIdentifyOption;
      LinearLayout layoutImageIdentifyOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageIdentifyOption == null) {
        break missingId;
      }

      id = R.id.textViewImageCount;
      TextView textViewImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageCount == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.buttonAddImage;
      Button buttonAddImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddImage == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier child was found.
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // here.
      return new FragmentPersonalInformationBinding((LinearLayout) rootView, textFieldMobileNo, editTextMobileNo, textFieldFirstName, editTextFirstName, textViewFirstNamePreview, textFieldLastName, editTextLastName, textViewLastNamePreview, tabLayoutIdentify, textViewIdentifyTitle, textViewIdentifyLabel, textViewIdentifyExample, textViewIdentifyDescription, textFieldIdentify, editTextIdentify, textFieldIdentifyPassport, editTextIdentifyPassport, textViewIdentifyPreview, textFieldAddress, editTextAddress, textFieldPostalCode, editTextPostalCode, layoutImageIdentify, textViewImageIdentifyName, buttonSelectFile, layoutImageIdentifyOption, textViewImageCount, recyclerViewImages, buttonAddImage, buttonNext);
    }
    // If only editTextPostalCode is absent, id holds R.id.editTextPostalCode here, and the message
    // ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
