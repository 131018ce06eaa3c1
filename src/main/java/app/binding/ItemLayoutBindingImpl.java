/*
 * Builds the item binding from an inflated view tree. mapBindings gathers the views whose ids are
 * in sViewsWithIds into a four-slot array, and the private constructor casts slot 0 to the root
 * LinearLayoutCompat and the other slots to the base fields. Because the layout has no variables,
 * the dirty flag just marks a requested rebind, and executeBindings clears it without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ItemLayoutBindingImpl extends ItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the constructor reads: divider is 1, itemIcon is 2 (stored as
    // iconImage), and detailText10 is 3 (stored as titleText).
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.itemIcon, 2);
    sViewsWithIds.put(R.id.detailText10, 3);
  }

  public ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ItemLayoutBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is assigned; it sets the dirty bit and schedules the first rebind.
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
