/*
 * Binds the activity_cod_corporate_register layout: a LinearLayout root with a Toolbar, three
 * ImageView and TextView pairs separated by two divider Views, and an included block wrapped in
 * its own LoadingOverlayBinding. inflate builds the tree from the layout resource and hands it to
 * bind. bind checks each of the thirteen required children in a fixed order and then builds the
 * instance. If any child is missing it throws a NullPointerException that names the first absent
 * id, so a caller never gets an instance with some views left unset.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.camera2.LoadingOverlayBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_cod_corporate_register layout (the corporate COD register-with-billing steps: toolbar, step indicator, step container and loading overlay), in the form that the build tools generate.
 */
public final class ActivityCodCorporateRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * Typed as the included layout's binding rather than a plain View, so callers reach the
   * overlay's children through this object; its root is the view found under R.id.includedBar.
   */
  @NonNull
  public final LoadingOverlayBinding includedBar;

  /**
   * Argument order must match the order bind passes them in. Adding a view means changing the
   * field, this parameter list, the assignment and the lookup and call in bind together.
   */
  private ActivityCodCorporateRegisterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView imageOne, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull View dividerThree, @NonNull ImageView imageTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull View dividerFour, @NonNull ImageView imageThree, @NonNull TextView textFive, @NonNull TextView textSix, @NonNull LoadingOverlayBinding includedBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dividerThree = dividerThree;
    this.imageTwo = imageTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.dividerFour = dividerFour;
    this.imageThree = imageThree;
    this.textFive = textFive;
    this.textSix = textSix;
    this.includedBar = includedBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodCorporateRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodCorporateRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because attaching is done separately below; this keeps the
    // returned View the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_cod_corporate_register, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodCorporateRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and drops to the error path below, with id
    // still holding the id that was being looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.dividerFour;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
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

      // The included layout is first found as a plain View, and only then wrapped by
      // LoadingOverlayBinding.bind.
      id = R.id.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_includedBar = LoadingOverlayBinding.bind(includedBar);

      // The cast to LinearLayout runs only after every lookup has succeeded; a root of any other
      // type throws a ClassCastException here instead of the missing-view error.
      return new ActivityCodCorporateRegisterBinding((LinearLayout) rootView, toolbar, imageOne, textOne, textTwo, dividerThree, imageTwo, textThree, textFour, dividerFour, imageThree, textFive, textSix, binding_includedBar);
    }
    // If, say, textThree is absent, id is R.id.textThree at the break. The message becomes
    // "Missing required view with ID: " followed by its resource name, such as
    // <package>:id/textThree. Lookups after the first missing one are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
