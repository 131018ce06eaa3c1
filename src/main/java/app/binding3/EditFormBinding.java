/*
 * Abstract data-binding base holding fifteen view references: a back button, the root
 * ConstraintLayout, a text input, a logo image, a LinearLayoutCompat, six image views and four
 * text views. It does no lookup itself. A subclass such as NewFragmentSetPasswordBindingImpl
 * extracts the views from a mapped bindings array and passes them in. The binding component, root
 * and local field count go straight to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.EditText;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * In NewFragmentSetPasswordBindingImpl this is the root view itself, taken from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final AppCompatTextView labelFourth;

  /**
   * Parameter order decides which argument lands in which field. A subclass must pass views in
   * exactly this order; many parameters share a type, so a swap would still compile and go
   * unnoticed.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout rootLayout, EditText searchInput,
      AppCompatImageView logoImage, LinearLayoutCompat toolbarLayout,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, AppCompatImageView iconFifth, AppCompatImageView iconSixth,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird,
      AppCompatTextView labelFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.logoImage = logoImage;
    this.toolbarLayout = toolbarLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
  }
}
