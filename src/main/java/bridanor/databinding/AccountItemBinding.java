/*
 * Concrete binding for an account row with no bound variables. The public constructor maps the
 * view tree into a ten-slot array and hands those views to the base class fields. After that, the
 * only state is a dirty-flag word: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package bridanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class AccountItemBinding extends BaseAccountItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the nine ids take
   * slots 1 to 9, which is why mapBindings is asked for 10 entries.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static 
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_container, 1);
    sViewsWithIds.put(R.id.amount, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.footer, 4);
    sViewsWithIds.put(R.id.status, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.value, 8);
    sViewsWithIds.put(R.id.root, 9);
  }

  public AccountItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AccountItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (carbon.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[5]
        , (carbon.widget.ConstraintLayout) bindings[1]
        );
    // Clears the tag of the slot-0 view once mapBindings has located it, before setRootTag ties
    // the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every base field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without keeping the value, since nothing here reads one.
    boolean variableSet = true;
      return variableSet;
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
      // Only resets the flags to 0, which makes hasPendingBindings false; no expressions are
      // applied.
      mDirtyFlags = 0;
    }
  }
}
