/*
 * Inflates or wraps the change PIN code layout and binds twelve required child views: a toolbar, a
 * tools row, a title, six image views, a PIN entry field and two more text views. The inflate
 * overloads only produce a root and defer to bind. bind finds the ids in declaration order and
 * throws at the first one missing, so either every field is set or no binding is created.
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
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_change_pincode layout (ChangePincodeActivity).
 */
public final class ActivityChangePincodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The six ImageView fields, imageOne to imageSix, are each found from their own id one after
   * another. Nothing in this class connects them to the text in edtPinCode.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView textviewForgetPincode;

  private ActivityChangePincodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout toolsLayout, @NonNull TextView titleText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull EditText edtPinCode, @NonNull TextView footerText, @NonNull TextView textviewForgetPincode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolsLayout = toolsLayout;
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.edtPinCode = edtPinCode;
    this.footerText = footerText;
    this.textviewForgetPincode = textviewForgetPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the returned view is the
    // layout root. Attaching follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePincodeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. If only imageFour is missing, the first six lookups
    // succeed, id is R.id.imageFour at the break, and the exception names imageFour's resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolsLayout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      // Assigning to EditText casts the found view, so a different view class under
      // R.id.edtPinCode throws ClassCastException before the null check.
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.textviewForgetPincode;
      TextView textviewForgetPincode = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgetPincode == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. Because of the cast, the root must be a
      // LinearLayout.
      return new ActivityChangePincodeBinding((LinearLayout) rootView, toolbar, toolsLayout, titleText, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, edtPinCode, footerText, textviewForgetPincode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException with the resource name, instead of returning null, means
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
