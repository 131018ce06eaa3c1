/*
 * Builds the small-page binding from an inflated tree and forwards all binding work to the
 * included progress bar binding. The public constructor maps the tree into 11 slots. The private
 * constructor casts them into the parent's fields, clears mapping tags, tags the root and
 * invalidates. $dirtyFlags, guarded by synchronizing on this, is set by invalidateAll, extended on
 * a BR._all change and cleared by executeBindings, which then runs the child binding.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class SmallPageBindingImpl extends SmallPageBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots, with header_layout at the highest index, 10. The view in slot 1 holds the
    // include, whose binding goes to slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new java.lang.String[] {"tnt_layout_progessbar_load"}, new int[] {2}, new int[] {R.layout.tnt_layout_progessbar_load});
    // Slots 0 to 2 are absent from this table, being the root, the include holder and the
    // include's binding.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.overlay_layout, 3);
    sViewsWithIds.put(R.id.cover_image, 4);
    sViewsWithIds.put(R.id.error_text, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.side_layout, 7);
    sViewsWithIds.put(R.id.title_text, 8);
    sViewsWithIds.put(R.id.item_recycler_view, 9);
    sViewsWithIds.put(R.id.header_layout, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  // bit 0x1: included progress bar changed, bit 0x2: full rebind requested
  private long $dirtyFlags = 0xffffffffffffffffL;

  public SmallPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot for a view not found in the walk stays null, the default for a new array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SmallPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.item_recycler_view was put at 9, so bindings[9] becomes itemRecyclerView.
    // A slot whose view has a different class throws ClassCastException, and the 1 reserves the
    // one observable slot handled as id 0.
    super(bindingComponent, root, 1
        , (carbon.widget.ImageView) bindings[4]
        , (carbon.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (PlainBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (carbon.widget.LinearLayout) bindings[7]
        , (carbon.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    // Routes the included binding's rebind requests through this binding.
    setContainedBinding(progressBarLoad);
    this.rootFrame = (android.widget.FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so a full rebind replaces a pending bit 0x1.
        $dirtyFlags = 0x2L;
    }
    progressBarLoad.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if ($dirtyFlags != 0) {
        return true;
      }
    }
    if (progressBarLoad.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBarLoad.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only BR._all sets bit 0x1; any other property id returns false.
        return onChangeVariable((PlainBinding) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVariable(PlainBinding Variable
      , int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        $dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a bit set during that run is kept.
      this.$dirtyFlags = 0;
    }
    // The only update work: the included binding's pending bindings.
    ViewDataBinding.executeBindingsOn(this.progressBarLoad);
  }
}
