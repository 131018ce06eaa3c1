/*
 * Holds final references to eleven views of a form with a text input and its layout, a close
 * button, two action buttons in a button bar, an icon and four text views. The class is abstract
 * and declares no binding variables, so any data logic belongs to a concrete subclass, and this
 * type fixes only the view fields. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding unchanged, then stores each view.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final AppCompatEditText inputEdit;

  public final TextInputLayout inputLayout;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat buttonBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView footerText;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, MaterialButton positiveButton,
      MaterialButton negativeButton, AppCompatEditText inputEdit, TextInputLayout inputLayout,
      AppCompatImageView iconView, LinearLayoutCompat buttonBar, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView hintText,
      AppCompatTextView footerText) {
    // Must run before the fields are set; the base class keeps the root and uses the local field
    // count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.iconView = iconView;
    this.buttonBar = buttonBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
