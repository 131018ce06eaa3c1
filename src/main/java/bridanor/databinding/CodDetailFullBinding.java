/*
 * Binds the COD detail layout, which includes one error card and four holder_cod_account rows, and
 * keeps those five nested bindings in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding, then on the four rows in order,
 * then on layoutError. Only layoutError is observed, as local field 0: a whole-object change to it
 * sets dirty bit 0x1, while a full invalidation sets 0x2.
 */
package bridanor.databinding;

import app.binding2.LinearCardBinding;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;

public class CodDetailFullBinding extends CodDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Root view from slot 0; the error include is registered under it.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Slot 1 view that is the parent of the four holder includes in slots 2 to 5.
   */
  private final LinearLayoutCompat mboundView1;

  private final BaseDividerBinding mboundView2;

  private final BaseDividerBinding mboundView3;

  private final BaseDividerBinding mboundView4;

  private final BaseDividerBinding mboundView5;

  /**
   * Starts with all bits set; bit 0x1 marks a layoutError change and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static 
  {
    // Fifteen slots: the root at 0, the row container at 1, holder includes at 2 to 5, the error
    // include at 6 and the id views at 7 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The first argument is the slot of the parent view, so the error include hangs under the root
    // at index 0.
    sIncludes.setIncludes(0, new String[] {"layout_error"},new int[] {6},new int[] {R.layout.layout_error});
    sIncludes.setIncludes(1, new String[] {"holder_cod_account","holder_cod_account","holder_cod_account","holder_cod_account"},new int[] {2,3,4,5},new int[] {R.layout.holder_cod_account,R.layout.holder_cod_account,R.layout.holder_cod_account,R.layout.holder_cod_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_container, 7);
    sViewsWithIds.put(R.id.back_button, 8);
    sViewsWithIds.put(R.id.bottom_space, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.icon, 11);
    sViewsWithIds.put(R.id.subtitle_text, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.shimmer_layout, 14);
  }

  public CodDetailFullBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CodDetailFullBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 observed local field, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (LinearCardBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    // Registers the error binding as a child so its bindings run under this parent.
    setContainedBinding(this.layoutError);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (BaseDividerBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (BaseDividerBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (BaseDividerBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (BaseDividerBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    // Must follow every child assignment, because invalidateAll calls into each child and would
    // fail on an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated as well, so a full refresh of the screen also rebinds every
    // included row and the error card.
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first under the lock; the children are then checked in order, and the
    // first one with pending work ends the search with true.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each include receives the same owner, so any LiveData it observes follows the host's
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      mboundView2.setLifecycleOwner(lifecycleOwner);
      mboundView3.setLifecycleOwner(lifecycleOwner);
      mboundView4.setLifecycleOwner(lifecycleOwner);
      mboundView5.setLifecycleOwner(lifecycleOwner);
      layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutError((LinearCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutError(LinearCardBinding LayoutError, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty and returns true; a change to any
    // single property returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change raised while they execute sets a
      // bit again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(layoutError);
  }
}
