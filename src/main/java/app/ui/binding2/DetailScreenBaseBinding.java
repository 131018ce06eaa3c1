/*
 * Abstract binding base that keeps final, public references to the views of one detail layout. It
 * groups action buttons, several ConstraintLayout containers, a button bar, a scroll view, title
 * and subtitle text, and two RecyclerView lists with two ShimmerFrameLayout views, plus the
 * binding of an included layout. A subclass finds the views and passes them all to the protected
 * constructor in one call. The constructor initialises ViewDataBinding first and then stores each
 * reference, and none of them changes afterwards.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton button;

  public final androidx.appcompat.widget.AppCompatButton submitButton;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Holds the binding object of an included layout, not a View, so the included layout's own views
   * are reached through this object.
   */
  public final CardBinding toolbarInclude;

  public final androidx.appcompat.widget.LinearLayoutCompat buttonBar;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerTop;

  public final androidx.recyclerview.widget.RecyclerView recyclerBottom;

  public final carbon.widget.ScrollView scrollView;

  public final com.facebook.shimmer.ShimmerFrameLayout shimmerTop;

  public final com.facebook.shimmer.ShimmerFrameLayout shimmerBottom;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final com.google.android.material.textview.MaterialTextView subtitleText;

/**
 * Each argument is stored exactly as passed, with no null checks, so a view that the subclass
 * could not find leaves its field null.
 */
protected DetailScreenBaseBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.appcompat.widget.AppCompatImageButton button,
      androidx.appcompat.widget.AppCompatButton submitButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      CardBinding toolbarInclude,
      androidx.appcompat.widget.LinearLayoutCompat buttonBar,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerTop,
      androidx.recyclerview.widget.RecyclerView recyclerBottom, carbon.widget.ScrollView scrollView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerTop,
      com.facebook.shimmer.ShimmerFrameLayout shimmerBottom,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      com.google.android.material.textview.MaterialTextView titleText,
      com.google.android.material.textview.MaterialTextView subtitleText) {
    // ViewDataBinding must be set up before the fields are assigned; localFieldCount tells it how
    // many observable fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
    this.buttonBar = buttonBar;
    this.contentLayout = contentLayout;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.scrollView = scrollView;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
