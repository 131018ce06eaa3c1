/*
 * Declares an abstract binding base holding nine header views as public final fields, each
 * assigned once from the constructor arguments in the order a subclass passes them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HeaderLayoutBinding extends androidx.databinding.ViewDataBinding  {

  @NonNull
  public final carbon.widget.TextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView menuIcon;

  @NonNull
  public final carbon.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView primaryText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondaryText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tertiaryText;

  /**
   * Typed as plain View, so any view class can fill this slot.
   */
  @NonNull
  public final View divider;

  /**
   * Three image views and three text views share types, so a subclass passing them in the wrong
   * order still compiles but binds the wrong views; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , carbon.widget.TextView titleView
    , androidx.appcompat.widget.AppCompatImageView leftIcon
    , androidx.appcompat.widget.AppCompatImageView rightIcon
    , androidx.appcompat.widget.AppCompatImageView menuIcon
    , carbon.widget.ConstraintLayout container
    , androidx.appcompat.widget.AppCompatTextView primaryText
    , androidx.appcompat.widget.AppCompatTextView secondaryText
    , androidx.appcompat.widget.AppCompatTextView tertiaryText
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.menuIcon = menuIcon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.divider = divider;
  }

}
