/*
 * Abstract binding base for a form with a text input, holding an image button, a submit button, a
 * button bar, a TextInputLayout with its TextInputEditText, and three ConstraintLayout containers.
 * A subclass finds the views and passes them to the constructor, which initialises ViewDataBinding
 * and stores each reference unchanged.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputFormBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton button;

  public final androidx.appcompat.widget.AppCompatButton submitButton;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final com.google.android.material.textfield.TextInputEditText inputEditText;

  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

/**
 * Three parameters share the ConstraintLayout type (rootLayout, footerLayout, bodyLayout), so the
 * compiler cannot catch them being passed in the wrong order.
 */
protected TextInputFormBaseBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.appcompat.widget.AppCompatImageButton button,
      androidx.appcompat.widget.AppCompatButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.textfield.TextInputEditText inputEditText,
      com.google.android.material.textfield.TextInputLayout inputLayout,
      androidx.appcompat.widget.LinearLayoutCompat buttonBar,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      androidx.constraintlayout.widget.ConstraintLayout bodyLayout) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.buttonBar = buttonBar;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
  }
}
