/*
 * Base binding for the shipment placeholder layout. It holds the two container layouts, five
 * divider views and the shipment-code text as public final fields, set once by a subclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShipmentPlaceholderBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    /**
     * This is carbon.widget.ConstraintLayout, unlike constraintRoot, which is the androidx type.
     */
    public final carbon.widget.ConstraintLayout carbonLayout;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final AppCompatTextView shipmentCodeText;

    public final View divider5;

    /**
     * divider_1 to divider_5 are all plain Views, so only argument position decides which field
     * each one lands in.
     */
    protected ShipmentPlaceholderBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, carbon.widget.ConstraintLayout carbonLayout, View divider_1, View divider_2, View divider_3, View divider_4, AppCompatTextView textView_shipmentCode, View divider_5) {
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.carbonLayout = carbonLayout;
        this.divider1 = divider_1;
        this.divider2 = divider_2;
        this.divider3 = divider_3;
        this.divider4 = divider_4;
        this.shipmentCodeText = textView_shipmentCode;
        this.divider5 = divider_5;
    }
}
