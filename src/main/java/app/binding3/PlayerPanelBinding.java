/*
 * Declares the typed view fields of a data binding layout: a header panel, a scroll view, two
 * lists, a footer panel, an image button, three icons, two dividers and nine labels. Being an
 * abstract ViewDataBinding, it holds no binding logic of its own. A concrete subclass resolves the
 * views and passes them up through the constructor, which forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final AppCompatTextView labelNine;

  /**
   * Nine AppCompatTextView parameters in a row share one type, so a subclass that passes them out
   * of order still compiles and silently binds the wrong labels.
   */
  protected PlayerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, View dividerOne, View dividerTwo,
      ConstraintLayout headerPanel, NestedScrollView scrollView, RecyclerView listOne,
      RecyclerView listTwo, ConstraintLayout footerPanel, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven,
      AppCompatTextView labelEight, AppCompatTextView labelNine) {
    // The superclass is set up first, as Java requires, with the component, the root and the
    // number of observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so the view references stay fixed for the life of the
    // binding.
    this.backButton = backButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.headerPanel = headerPanel;
    this.scrollView = scrollView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.footerPanel = footerPanel;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }
}
