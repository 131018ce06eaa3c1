/*
 * Holds final references to the ten members of a smaller page layout: eight views outside the
 * included layout, the root ConstraintLayout and the included progress bar's binding. The
 * protected constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores each argument. A subclass that has located the views supplies them.
 */
package app.binding4;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

/**
 * Abstract, so only a subclass can build it, and the final fields keep the references fixed after
 * construction.
 */
public abstract class SmallPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sideLayout;

  /**
   * The included progress bar layout's binding, not a view.
   */
  @NonNull
  public final PlainBinding progressBarLoad;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final carbon.widget.ConstraintLayout overlayLayout;

  /**
   * Arguments are positional, in an order that differs from the field declarations. The two
   * AppCompatTextView parameters, titleText and errorText, swap silently if passed in the wrong
   * order.
   */
  protected SmallPageBinding(@NonNull Object _bindingComponent, @NonNull android.view.View _root,
      int _localFieldCount, ImageView coverImage, LinearLayout headerLayout,
      ConstraintLayout rootLayout, PlainBinding progressBarLoad, RecyclerView itemRecyclerView,
      NestedScrollView scrollView, LinearLayout sideLayout,
      carbon.widget.ConstraintLayout overlayLayout, AppCompatTextView titleText,
      AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.progressBarLoad = progressBarLoad;
    this.itemRecyclerView = itemRecyclerView;
    this.scrollView = scrollView;
    this.sideLayout = sideLayout;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.errorText = errorText;
  }
}
