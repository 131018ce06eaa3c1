/*
 * Abstract binding base for a list screen that holds an image button, a RecyclerView, a
 * ShimmerFrameLayout, a ConstraintLayout and the binding of an included error layout. A subclass
 * passes these to the constructor, which stores them after ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageButton button;

  /**
   * Binding of an included layout rather than a View; subclasses forward invalidation, lifecycle
   * and binding execution to it.
   */
  public final app.binding2.LinearCardBinding errorLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

protected ShimmerListBaseBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.appcompat.widget.AppCompatImageButton button,
      app.binding2.LinearCardBinding errorLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.rootLayout = rootLayout;
  }
}
