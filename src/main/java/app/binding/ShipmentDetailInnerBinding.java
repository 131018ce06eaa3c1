/*
 * Holds typed references to the inner shipment detail layout: three carbon.widget buttons, a
 * carbon.widget image and button container, three AppCompat images and eleven numbered detail
 * texts. ShipmentListBinding keeps one of these as detailInclude, so the same fields are reachable
 * through that include. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding. It then stores each of its nineteen view arguments in the field of the same
 * name.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class ShipmentDetailInnerBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView iconImage;

  public final Button tertiaryButton;

  public final LinearLayout buttonContainer;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatTextView detailText1;

  public final AppCompatTextView detailText2;

  public final AppCompatTextView detailText3;

  public final AppCompatTextView detailText4;

  public final AppCompatTextView detailText5;

  public final AppCompatTextView detailText6;

  public final AppCompatTextView detailText7;

  public final AppCompatTextView detailText8;

  public final AppCompatTextView detailText9;

  public final AppCompatTextView detailText10;

  public final AppCompatTextView detailText11;

  /**
   * The nineteen view parameters are positional, and ShipmentDetailInnerBindingImpl passes them in
   * exactly this order. Adding, removing or moving one requires the same change in that call. A
   * type mismatch shows up there as a compile error, but swapping two parameters of the same type
   * silently swaps the views.
   */
  protected ShipmentDetailInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView iconImage, Button tertiaryButton,
      LinearLayout buttonContainer, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatTextView detailText1, AppCompatTextView detailText2,
      AppCompatTextView detailText3, AppCompatTextView detailText4, AppCompatTextView detailText5,
      AppCompatTextView detailText6, AppCompatTextView detailText7, AppCompatTextView detailText8,
      AppCompatTextView detailText9, AppCompatTextView detailText10,
      AppCompatTextView detailText11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.tertiaryButton = tertiaryButton;
    this.buttonContainer = buttonContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
  }
}
