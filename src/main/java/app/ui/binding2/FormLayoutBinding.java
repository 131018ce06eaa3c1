/*
 * Declares an abstract binding base that exposes seventeen form views as public final fields, each
 * assigned exactly once by its constructor. A subclass such as EditFormBinding finds the views in
 * the inflated layout, casts each array slot to its widget type and passes them up in parameter
 * order; the fields then stay fixed for the life of the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Subclasses supply the ViewDataBinding hooks such as executeBindings and setVariable; this class
 * only holds the view references.
 */
public abstract class FormLayoutBinding extends androidx.databinding.ViewDataBinding  {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton actionButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  /**
   * In EditFormBinding this is the one view with binding work: executeBindings turns on its error
   * padding.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout confirmLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView helpImage;

  /**
   * Not the binding root: EditFormBinding passes slot 2 here and keeps the slot 0 root in its own
   * field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  /**
   * Several parameters share a type (three edit texts, three input layouts, four text views), so
   * callers must keep this exact order; a swap compiles but binds the wrong view. _localFieldCount
   * is the number of observable fields the base class tracks, and EditFormBinding passes 0.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView headerText
    , androidx.appcompat.widget.AppCompatImageButton actionButton
    , androidx.appcompat.widget.AppCompatButton submitButton
    , androidx.cardview.widget.CardView cardView
    , com.google.android.material.textfield.TextInputEditText emailInput
    , com.google.android.material.textfield.TextInputEditText passwordInput
    , com.google.android.material.textfield.TextInputEditText confirmInput
    , androidx.appcompat.widget.AppCompatImageView avatarImage
    , com.google.android.material.textfield.TextInputLayout emailLayout
    , com.google.android.material.textfield.TextInputLayout passwordLayout
    , com.google.android.material.textfield.TextInputLayout confirmLayout
    , androidx.fragment.app.FragmentContainerView fragmentContainer
    , androidx.appcompat.widget.AppCompatImageView helpImage
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , androidx.appcompat.widget.AppCompatTextView titleText
    , androidx.appcompat.widget.AppCompatTextView subtitleText
    , androidx.appcompat.widget.AppCompatTextView footerText
  ) {
    // The base class is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.avatarImage = avatarImage;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.fragmentContainer = fragmentContainer;
    this.helpImage = helpImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

}
