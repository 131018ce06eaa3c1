/*
 * Binds a loading layout whose root wraps one included loading_dialog layout and passes each
 * refresh step on to that nested binding. With no view ids or variables, its only state is the
 * dirty flag. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then on mboundView01.
 */
package bridanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.R;
import app.dialogs.databinding.LoadingDialogViewBinding;

public class LoadingDialogBinding extends BaseLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final LoadingDialogViewBinding mboundView01;

  private long mDirtyFlags = -1L;

  static 
  {
    // Two slots: the root at 0 and the include at 1, with the root as the include's parent.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"loading_dialog"},new int[] {1},new int[] {R.layout.loading_dialog});
    // No views outside the include need slots, so mapBindings receives null for the id table.
    sViewsWithIds = null;
  }

  public LoadingDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (LoadingDialogViewBinding) bindings[1];
    // Makes the include a child binding so it refreshes together with this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Called only after mboundView01 is set, because invalidateAll invalidates it too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending for the whole dialog, even when this binding's
    // own flags are zero.
    if (mboundView01.hasPendingBindings()) {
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
      super.setLifecycleOwner(lifecycleOwner);
      mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's bindings immediately, after this binding's flags are cleared.
    executeBindingsOn(mboundView01);
  }
}
