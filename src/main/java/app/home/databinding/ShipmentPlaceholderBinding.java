/*
 * Concrete placeholder binding. The static id map assigns eight views to slots 1 to 8 of a
 * nine-slot array, the root sits at slot 0, and the private constructor passes those slots to the
 * base fields. There are no variables or observed fields, so executeBindings only clears the dirty
 * flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class ShipmentPlaceholderBinding extends ShipmentPlaceholderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Slot numbers are not in divider order, and the constructor reorders them. For example,
        // R.id.divider1 at slot 7 becomes divider1 and R.id.divider3 at slot 4 becomes divider3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.carbonLayout, 1);
        // R.id.constraintContainer at slot 2 becomes constraintRoot.
        sparseIds.put(R.id.constraintContainer, 2);
        sparseIds.put(R.id.shipmentCodeText, 3);
        sparseIds.put(R.id.divider3, 4);
        sparseIds.put(R.id.divider5, 5);
        sparseIds.put(R.id.divider2, 6);
        sparseIds.put(R.id.divider1, 7);
        sparseIds.put(R.id.divider4, 8);
    }

    public ShipmentPlaceholderBinding(DataBindingComponent component, View root) {
        // Size 9 is the root plus the eight id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, sparseIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ShipmentPlaceholderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is cast to the androidx ConstraintLayout by its full name because the carbon one
        // is imported; slot 1 uses the carbon type.
        super(component, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[7], (View) bindings[6], (View) bindings[4], (View) bindings[8], (AppCompatTextView) bindings[3], (View) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
