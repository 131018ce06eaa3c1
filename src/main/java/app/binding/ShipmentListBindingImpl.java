/*
 * Binds a shipment list layout that holds a RecyclerView and an included inner detail layout, and
 * keeps the child binding in step with this one. mapBindings uses sIncludes to create the child
 * binding in slot 1, which becomes detailInclude and is registered as a contained binding.
 * Invalidation, pending checks, the lifecycle owner and execution each cascade to the child. A
 * change reported from the child on local field 0 sets a separate dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import carbon.widget.ConstraintLayout;

public class ShipmentListBindingImpl extends ShipmentListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    // The inner detail layout is included at binding index 1 of the root view
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_shipment_detail_inner"}, new int[] {1}, new int[] {
                  R.layout.item_shipment_detail_inner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shipmentRecycler, 2);
  }

  public ShipmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ShipmentListBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShipmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: one observed slot, index 0, which onFieldChange routes to
    // onChangeInner.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (ShipmentDetailInnerBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers detailInclude as a child of this binding, so the child's rebind requests go
    // through this parent.
    setContainedBinding(detailInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit and 0x1 is the child-change bit. If the child reports a
        // viewModel change before the next executeBindings, the value becomes 0x2 | 0x1 = 0x3
        // until executeBindings zeroes it.
        dirtyFlags = 0x2L;
    }
    detailInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (detailInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInner((ShipmentDetailInnerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInner(ShipmentDetailInnerBinding InnerObj, int fieldId) {
    if (fieldId == BR.viewModel) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      detailInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(detailInclude);
  }
}
