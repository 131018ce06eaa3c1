/*
 * Concrete binding for a list screen in which an included error layout, a header with an image
 * button, a RecyclerView and a shimmer container sit under a root ConstraintLayout. The container
 * holds ten included skeleton layouts. mapBindings fills a 17-slot array, and the private
 * constructor casts or wraps each slot, registers the error binding as a contained child and tags
 * the root. Invalidation, pending-binding checks, lifecycle owner and binding execution all pass
 * from this binding to the error binding, so the two stay in step.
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

public class ShimmerListContentBinding extends ShimmerListBaseBinding {

  /**
   * 17 is the size of the slot array; it must match the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Declares one include under the root (index 0): the layout_error layout, whose binding goes
    // into slot 12.
    includes.setIncludes(0, new String[] {"layout_error"},
        new int[] {12},
        new int[] {R.layout.layout_error});
    // Slots 13 to 16 are found by id; slots 1 to 11 are found by their tags during mapBindings.
    viewIdMap.put(R.id.header, 13);
    viewIdMap.put(R.id.imageButton, 14);
    viewIdMap.put(R.id.recyclerView, 15);
    viewIdMap.put(R.id.shimmerLayout, 16);
  }

  /**
   * Bit 0x1 marks a change reported by the error layout and bit 0x2 is set by invalidateAll;
   * executeBindings clears both.
   */
  private long _dirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat contentLayout;

  /**
   * The skeleton bindings are nullable because each is created only when its slot holds a view.
   */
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
  private final ConstraintLayout rootLayout7;

  public ShimmerListContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private ShimmerListContentBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // localFieldCount is 1 because one observed field, the error binding, is handled as local
    // field 0 in onFieldChange; the slots map as 14 to button, 12 to errorLayout, 15 to
    // recyclerView, 16 to shimmerLayout and 13 to rootLayout.
    super(bindingComponent, view, 1,
        (androidx.appcompat.widget.AppCompatImageButton) bindings[14],
        (app.binding2.LinearCardBinding) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[15],
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[16],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]);
    // Registers the included error binding as a child of this one; this must happen before
    // invalidateAll below uses errorLayout.
    setContainedBinding(this.errorLayout);
    this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout7.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // A slot left null by mapBindings gives a null field instead of a call to bind with a null
    // view.
    this.firstInclude = bindings[2] != null ? SkeletonStateBinding.bind((View) bindings[2]) : null;
    // Slot 11 supplies secondInclude, while slots 3 to 10 supply thirdInclude to tenthInclude in
    // order.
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
      // Replaces any earlier flags, including 0x1, with the single invalidation bit.
      _dirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both bindings rebind on the next pass.
    this.errorLayout.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included error layout counts as pending here, even when this binding's
    // own flags are zero.
    if (this.errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included error binding; every other id returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0: {
        return onErrorLayoutChanged((app.binding2.LinearCardBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onErrorLayoutChanged(app.binding2.LinearCardBinding ErrorLayout,
      int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single field
    // returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized (this) {
        _dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the same owner to the included binding, so the error layout follows this screen's
   * lifecycle.
   */
  public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.errorLayout.setLifecycleOwner(owner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      _dirtyFlags = 0;
    }
    // The flags are cleared before the child runs its own pending bindings, so a change reported
    // during that call sets a new flag rather than being lost.
    ViewDataBinding.executeBindingsOn(this.errorLayout);
  }
}
