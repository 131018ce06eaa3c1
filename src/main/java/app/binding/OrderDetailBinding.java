/*
 * Holds typed references to an order detail layout: an action button, a status image and a content
 * LinearLayout from carbon.widget, three AppCompat images and six value texts. A concrete subclass
 * finds the views and passes them in a fixed parameter order. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in its final
 * field. The parameter order alone ties each view to its field, so reordering parameters must be
 * matched in every subclass call.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView statusImage;

  public final LinearLayout contentLayout;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatTextView valueText1;

  public final AppCompatTextView valueText2;

  public final AppCompatTextView valueText3;

  public final AppCompatTextView valueText4;

  public final AppCompatTextView valueText5;

  public final AppCompatTextView valueText6;

  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView statusImage, LinearLayout contentLayout,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3,
      AppCompatTextView valueText4, AppCompatTextView valueText5, AppCompatTextView valueText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusImage = statusImage;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
  }
}
