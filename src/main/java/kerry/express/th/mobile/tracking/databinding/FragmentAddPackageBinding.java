/*
 * Binds the fragment_add_package layout: inflate builds the view tree from the layout resource and
 * hands its root to bind, which looks up fifteen child views by ID and wraps them, with the root,
 * in one holder. The fields are final and set only by the private constructor, so an instance
 * exists only when every required view was found. Callers use getRoot as the content view and the
 * public fields to reach the five EditText inputs, the checkbox and the surrounding text, image
 * and layout views.
 */
package kerry.express.th.mobile.tracking.databinding;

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
   * Root of the inflated tree, reached only through getRoot; its type is LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPackageName;

  @NonNull
  public final EditText editTextWidth;

  @NonNull
  public final EditText editTextHeight;

  /**
   * The name matches the view ID R.id.editTextLenght exactly as bind looks it up, so field and ID
   * are spelled the same.
   */
  @NonNull
  public final EditText editTextLenght;

  @NonNull
  public final EditText editTextWeight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final LinearLayout compatLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layoutFavorite;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private FragmentAddPackageBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextPackageName, @NonNull EditText editTextWidth, @NonNull EditText editTextHeight, @NonNull EditText editTextLenght, @NonNull EditText editTextWeight, @NonNull TextView textFive, @NonNull TextView textSix, @NonNull LinearLayout compatLayout, @NonNull ImageView imageOne, @NonNull TextView textOne, @NonNull TextView labelTwo, @NonNull TextView textFour, @NonNull LinearLayout layoutNormal, @NonNull CheckBox checkBox, @NonNull LinearLayout layoutFavorite) {
    this.rootView = rootView;
    this.editTextPackageName = editTextPackageName;
    this.editTextWidth = editTextWidth;
    this.editTextHeight = editTextHeight;
    this.editTextLenght = editTextLenght;
    this.editTextWeight = editTextWeight;
    this.textFive = textFive;
    this.textSix = textSix;
    this.compatLayout = compatLayout;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.labelTwo = labelTwo;
    this.textFour = textFour;
    this.layoutNormal = layoutNormal;
    this.checkBox = checkBox;
    this.layoutFavorite = layoutFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very root view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height attributes are not applied until the view is added to
    // some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_package, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // holds the ID of the first view that was not found.
    int id;
    // Any missing view breaks out of this block to the error path below; reaching the return means
    // all fifteen lookups succeeded.
    missingId: {
      id = R.id.editTextPackageName;
      // findChildViewById searches the descendants of rootView; null means no descendant carries
      // this ID.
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

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.compatLayout;
      LinearLayout compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentAddPackageBinding((LinearLayout) rootView, editTextPackageName, editTextWidth, editTextHeight, editTextLenght, editTextWeight, textFive, textSix, compatLayout, imageOne, textOne, labelTwo, textFour, layoutNormal, checkBox, layoutFavorite);
    }
    // For example, if editTextWidth is absent, id is R.id.editTextWidth here and getResourceName
    // turns it into the full "package:type/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
