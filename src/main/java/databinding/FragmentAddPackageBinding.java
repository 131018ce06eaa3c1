/*
 * Collects the views of the add-package form into sixteen final fields: five text inputs, error
 * and heading texts, an image, a plain warning view, two check boxes and two nested LinearLayouts.
 * Both inflate overloads end in bind. bind searches each id in the order the fields are declared
 * and either returns a binding with every field non-null or throws, naming the first id it could
 * not find. Nothing is cached, so each call to bind searches the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_add_package layout.
 */
public final class FragmentAddPackageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editTextPackageName;

  @NonNull
  public final EditText editTextWidth;

  @NonNull
  public final EditText editTextHeight;

  /**
   * bind looks this view up by R.id.editTextLenght, so renaming it means changing the layout id
   * and that lookup together.
   */
  @NonNull
  public final EditText editTextLenght;

  @NonNull
  public final EditText editTextWeight;

  @NonNull
  public final TextView textViewSizeError;

  @NonNull
  public final TextView textViewWeightError;

  /**
   * Typed as plain View, so bind accepts any widget under this id and callers can use only View
   * methods, such as visibility, without a cast.
   */
  @NonNull
  public final View viewSizeWarning;

  @NonNull
  public final ImageView imageViewPackage;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Spelled differently from editTextLenght; both spellings are ids that bind searches for.
   */
  @NonNull
  public final TextView textViewLength;

  @NonNull
  public final TextView textViewSelectSize;

  @NonNull
  public final LinearLayout layoutNormal;

  /**
   * Despite the layout prefix in its name, bind finds and casts this view as a CheckBox.
   */
  @NonNull
  public final CheckBox layoutCheckBoxFavorite;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAddPackageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFavorite, @NonNull CheckBox checkBox, @NonNull EditText editTextPackageName, @NonNull EditText editTextWidth, @NonNull EditText editTextHeight, @NonNull EditText editTextLenght, @NonNull EditText editTextWeight, @NonNull TextView textViewSizeError, @NonNull TextView textViewWeightError, @NonNull View viewSizeWarning, @NonNull ImageView imageViewPackage, @NonNull TextView textViewHeader, @NonNull TextView textViewLength, @NonNull TextView textViewSelectSize, @NonNull LinearLayout layoutNormal, @NonNull CheckBox layoutCheckBoxFavorite) {
    this.rootView = rootView;
    this.layoutFavorite = layoutFavorite;
    this.checkBox = checkBox;
    this.editTextPackageName = editTextPackageName;
    this.editTextWidth = editTextWidth;
    this.editTextHeight = editTextHeight;
    this.editTextLenght = editTextLenght;
    this.editTextWeight = editTextWeight;
    this.textViewSizeError = textViewSizeError;
    this.textViewWeightError = textViewWeightError;
    this.viewSizeWarning = viewSizeWarning;
    this.imageViewPackage = imageViewPackage;
    this.textViewHeader = textViewHeader;
    this.textViewLength = textViewLength;
    this.textViewSelectSize = textViewSelectSize;
    this.layoutNormal = layoutNormal;
    this.layoutCheckBoxFavorite = layoutCheckBoxFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating attached would
    // return the parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_add_package, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPackageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that failed.
    int id;
    // Each lookup either breaks to the throw below or falls through to the next one; control
    // reaches the return only when all sixteen succeed.
    missingId: {
      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editTextPackageName;
      EditText editTextPackageName = ViewBindings.findChildViewById(rootView, id);
      if (editTextPackageName == null) {
        break missingId;
      }

      id = R.id.editTextWidth;
      EditText editTextWidth = ViewBindings.findChildViewById(rootView, id);
      if (editTextWidth == null) {
        break missingId;
      }

      id = R.id.editTextHeight;
      EditText editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.editTextLenght;
      EditText editTextLenght = ViewBindings.findChildViewById(rootView, id);
      if (editTextLenght == null) {
        break missingId;
      }

      id = R.id.editTextWeight;
      EditText editTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeight == null) {
        break missingId;
      }

      id = R.id.textViewSizeError;
      TextView textViewSizeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeError == null) {
        break missingId;
      }

      id = R.id.textViewWeightError;
      TextView textViewWeightError = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightError == null) {
        break missingId;
      }

      id = R.id.viewSizeWarning;
      View viewSizeWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewSizeWarning == null) {
        break missingId;
      }

      id = R.id.imageViewPackage;
      ImageView imageViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPackage == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewLength;
      TextView textViewLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewLength == null) {
        break missingId;
      }

      id = R.id.textViewSelectSize;
      TextView textViewSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectSize == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layoutCheckBoxFavorite;
      CheckBox layoutCheckBoxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBoxFavorite == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the top of fragment_add_package; binding
      // another view throws ClassCastException even if all the ids were found.
      return new FragmentAddPackageBinding((LinearLayout) rootView, layoutFavorite, checkBox, editTextPackageName, editTextWidth, editTextHeight, editTextLenght, editTextWeight, textViewSizeError, textViewWeightError, viewSizeWarning, imageViewPackage, textViewHeader, textViewLength, textViewSelectSize, layoutNormal, layoutCheckBoxFavorite);
    }
    // For example, a layout without R.id.textViewWeightError breaks at that check with id set to
    // it, and the message ends with the resource name of textViewWeightError.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never have to test the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
