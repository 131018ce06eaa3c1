/*
 * Exposes six views of one options layout as public final fields for a data-binding subclass: a
 * confirm button, a checkbox, two image views and two text views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;
  
  @NonNull
  public final AppCompatCheckBox optionCheckBox;
  
  @NonNull
  public final AppCompatImageView iconLeft;
  
  @NonNull
  public final AppCompatImageView iconRight;
  
  @NonNull
  public final AppCompatTextView primaryText;
  
  @NonNull
  public final AppCompatTextView secondaryText;
  
  /**
   * The subclass decides which mapped view fills each parameter; the order here must match its
   * casts, or the wrong view ends up in a field.
   */
  protected OptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatCheckBox optionCheckBox, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.optionCheckBox = optionCheckBox;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
