/*
 * Base binding for the consignment row layout. It holds typed references to ten views of the row
 * and two bound variables: a row handler and the ConsignmentItem being shown. The static inflate
 * methods inflate R.layout.vh_shipment_consignment_item through the data binding library and
 * return its binding. The abstract setters are left to a subclass such as
 * ShipmentItemNoCodBindingImpl, which stores the value, marks it dirty and requests a rebind.
 * Views are fixed at construction, while mHandler and mItem change each time the row is rebound.
 */
package app.consignment.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShipmentItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeView;
    @NonNull
    public final androidx.cardview.widget.CardView itemCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionView;
    // variables
    protected shipmentlist.HandShakeShipmentAdapter.ItemHandler mHandler;
    protected features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem mItem;

    /**
     * Each argument is stored unchanged in the field of the same name. A subclass must pass the
     * eight AppCompatTextViews in exactly this order, since their shared type would not catch a
     * swap.
     */
    protected ShipmentItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView badgeView
        , androidx.cardview.widget.CardView itemCard
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView phoneView
        , androidx.appcompat.widget.AppCompatTextView amountView
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView addressView
        , androidx.appcompat.widget.AppCompatTextView statusView
        , androidx.appcompat.widget.AppCompatTextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.itemCard = itemCard;
        this.iconView = iconView;
        this.divider = divider;
        this.phoneView = phoneView;
        this.amountView = amountView;
        this.nameView = nameView;
        this.addressView = addressView;
        this.statusView = statusView;
        this.captionView = captionView;
    }

    /**
     * Takes the binding component as a plain Object and hands it, with the row layout id, to
     * ViewDataBinding.inflateInternal. The inflate method below supplies DataBindingUtil's default
     * component.
     */
    @Deprecated
    public static ShipmentItemBinding inflateInternal(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ShipmentItemBinding>inflateInternal(inflater, kerry.express.th.mobile.tracking.R.layout.vh_shipment_consignment_item, root, attachToRoot, component);
    }

    public static ShipmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(@Nullable shipmentlist.HandShakeShipmentAdapter.ItemHandler Handler);

    public abstract void setItem(@Nullable features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem Item);
}
