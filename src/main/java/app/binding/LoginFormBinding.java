/*
 * Keeps typed references to a login form's avatar image, submit button, input field and three
 * label texts, so calling code works with them as fields instead of looking views up. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * stores each view. All fields are final and are set only here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final AppCompatButton submitButton;

  public final AppCompatEditText inputField;

  public final AppCompatTextView labelText1;

  public final AppCompatTextView labelText2;

  public final AppCompatTextView labelText3;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatButton submitButton, AppCompatEditText inputField,
      AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
  }
}
