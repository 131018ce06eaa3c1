/*
 * Holds the views of a form as public final fields on top of ViewDataBinding: a close button, a
 * submit button, a checkbox, two edit texts with their TextInputLayout wrappers, an image, three
 * ConstraintLayouts and three text views. The class is abstract and has only a protected
 * constructor. An instance therefore exists only through a subclass that supplies every view.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class NewFragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FancyButton submitButton;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView linkText;

  protected NewFragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, FancyButton submitButton, CheckBox rememberCheckBox,
      ConstraintLayout headerLayout, AppCompatEditText emailInput,
      AppCompatEditText passwordInput, TextInputLayout emailLayout, AppCompatImageView logoImage,
      TextInputLayout passwordLayout, ConstraintLayout footerLayout,
      ConstraintLayout contentLayout, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.headerLayout = headerLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.logoImage = logoImage;
    this.passwordLayout = passwordLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.linkText = linkText;
  }
}
