/*
 * Abstract binding base holding final references to an image button, a NestedScrollView, a
 * ConstraintLayout and four AppCompatTextView fields for one scrolling text layout. A subclass
 * finds the views and passes them to the constructor, which first initialises ViewDataBinding with
 * the binding component, root and observed-field count, and then stores them unchanged.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton button;

  public final androidx.core.widget.NestedScrollView scrollView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final androidx.appcompat.widget.AppCompatTextView firstText;

  public final androidx.appcompat.widget.AppCompatTextView secondText;

  public final androidx.appcompat.widget.AppCompatTextView thirdText;

  public final androidx.appcompat.widget.AppCompatTextView fourthText;

/**
 * The order of the four text parameters decides which view becomes firstText through fourthText,
 * so callers must pass them in that order.
 */
protected ScrollTextBaseBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.appcompat.widget.AppCompatImageButton button,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView firstText,
      androidx.appcompat.widget.AppCompatTextView secondText,
      androidx.appcompat.widget.AppCompatTextView thirdText,
      androidx.appcompat.widget.AppCompatTextView fourthText) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
