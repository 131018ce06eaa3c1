/*
 * Concrete binding for a list screen that extends ListLayoutBinding and adds a title text view to
 * the views passed up. An included error layout, header, image button, RecyclerView and shimmer
 * container sit under a root ConstraintLayout, along with ten included skeleton layouts inside a
 * LinearLayoutCompat. mapBindings fills an 18-slot array that the private constructor casts into
 * fields. Invalidation, pending checks, lifecycle and binding execution are forwarded to the
 * inherited cardBinding, which is registered as a contained child.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.BR;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resid.FlagIds;

public class ShimmerListScreenBinding extends ListLayoutBinding {

  /**
   * 18 slots: 0 for the root, 1 to 11 for tagged views, 12 for the error include, and 13 to 17 for
   * views found by id.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The root (index 0) includes layout_error, and its binding is placed in slot 12.
    includes.setIncludes(0, new String[] {"layout_error"},
        new int[] {12},
        new int[] {R.layout.layout_error});
    // titleText takes slot 15, which moves recyclerView and shimmerLayout to 16 and 17; the casts
    // in the private constructor follow these numbers.
    viewIdMap.put(R.id.header, 13);
    viewIdMap.put(R.id.imageButton, 14);
    viewIdMap.put(R.id.titleText, 15);
    viewIdMap.put(R.id.recyclerView, 16);
    viewIdMap.put(R.id.shimmerLayout, 17);
  }

  /**
   * Bit 0x1 marks a change reported by the included binding and bit 0x2 is set by invalidateAll.
   */
  private long _dirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat contentLayout;

  @Nullable
  private final SkeletonStateBinding firstInclude;

  @Nullable
  private final SkeletonStateBinding secondInclude;

  @Nullable
  private final SkeletonStateBinding thirdInclude;

  @Nullable
  private final SkeletonStateBinding fourthInclude;

  @Nullable
  private final SkeletonStateBinding fifthInclude;

  @Nullable
  private final SkeletonStateBinding sixthInclude;

  @Nullable
  private final SkeletonStateBinding seventhInclude;

  @Nullable
  private final SkeletonStateBinding eighthInclude;

  @Nullable
  private final SkeletonStateBinding ninthInclude;

  @Nullable
  private final SkeletonStateBinding tenthInclude;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ShimmerListScreenBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private ShimmerListScreenBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The six views go to the ListLayoutBinding constructor in this order: button, error include,
    // list, shimmer, header, title.
    super(bindingComponent, view, 1,
        (androidx.appcompat.widget.AppCompatImageButton) bindings[14],
        (app.binding2.LinearCardBinding) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[16],
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (androidx.appcompat.widget.AppCompatTextView) bindings[15]);
    // cardBinding is inherited and must not be null here, because invalidateAll,
    // hasPendingBindings and executeBindings call it directly.
    setContainedBinding(this.cardBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Each skeleton binding exists only when its slot was filled; otherwise the field stays null.
    this.firstInclude = bindings[2] != null ? SkeletonStateBinding.bind((View) bindings[2]) : null;
    // Slot 11, not slot 3, supplies secondInclude; slots 3 to 10 supply thirdInclude to
    // tenthInclude.
    this.secondInclude = bindings[11] != null ? SkeletonStateBinding.bind((View) bindings[11])
        : null;
    this.thirdInclude = bindings[3] != null ? SkeletonStateBinding.bind((View) bindings[3]) : null;
    this.fourthInclude = bindings[4] != null ? SkeletonStateBinding.bind((View) bindings[4]) : null;
    this.fifthInclude = bindings[5] != null ? SkeletonStateBinding.bind((View) bindings[5]) : null;
    this.sixthInclude = bindings[6] != null ? SkeletonStateBinding.bind((View) bindings[6]) : null;
    this.seventhInclude = bindings[7] != null ? SkeletonStateBinding.bind((View) bindings[7])
        : null;
    this.eighthInclude = bindings[8] != null ? SkeletonStateBinding.bind((View) bindings[8]) : null;
    this.ninthInclude = bindings[9] != null ? SkeletonStateBinding.bind((View) bindings[9]) : null;
    this.tenthInclude = bindings[10] != null ? SkeletonStateBinding.bind((View) bindings[10]) : null;
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      _dirtyFlags = 0x2L;
    }
    // Marks the child for a full rebind as well, so one invalidateAll refreshes both bindings.
    this.cardBinding.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags, so the result is true if either binding has work
    // pending.
    if (this.cardBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The single observed local field, id 0, is routed to onErrorLayoutChanged; any other id is
    // ignored.
    switch (localFieldId) {
      case 0: {
        return onErrorLayoutChanged((app.binding2.LinearCardBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onErrorLayoutChanged(app.binding2.LinearCardBinding ErrorLayout,
      int fieldId) {
    // Example: a BR._all notification sets 0x1 and returns true, which asks for a rebind; any
    // other field id returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
        _dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The child gets the same owner right after this binding, so LiveData it observes follows this
    // screen's lifecycle.
    this.cardBinding.setLifecycleOwner(owner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      _dirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding has cleared its own flags.
    ViewDataBinding.executeBindingsOn(this.cardBinding);
  }
}
