/*
 * Creates the history list binding from an inflated view tree. The public constructor lets
 * mapBindings collect the views registered in sViewsWithIds into an array, and the private
 * constructor casts the array slots into the base class fields. The layout has no variables or
 * expressions, so dirtyFlags only records that a rebind is due, and executeBindings just clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

public class HistoryListBindingImpl extends HistoryListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The avatarImage view fills slot 1, which is later passed as emptyIcon; slot 2 becomes
    // emptyText and slot 3 becomes historyList.
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.detailText10, 2);
    sViewsWithIds.put(R.id.historyList, 3);
  }

  public HistoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 sizes the bindings array: slot 0 for the root plus the three registered ids.
    this(bindingComponent, root, HistoryListBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // setRootTag ties this binding to the root view so the library can find it again from that
    // view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
