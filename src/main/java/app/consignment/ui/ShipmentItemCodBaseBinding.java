/*
 * Declares the typed view fields and the two bound variables, handler and item, of a batch row,
 * and leaves setting those variables to a subclass. The protected constructor receives every view
 * already located and stores each one in a final field. inflate resolves the layout through the
 * default binding component, so the concrete row class is picked by the data-binding framework and
 * not here. Callers set an item and a handler after inflating. This class holds them as mHandler
 * and mItem but binds nothing itself.
 */
package app.consignment.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of vh_shipment_batch_item, a batch row of the hand-shake shipment list: the views in
 * the order that ShipmentItemCodBindingImpl passes them, the row's checkbox icon among them.
 */
public abstract class ShipmentItemCodBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    @NonNull
    public final androidx.cardview.widget.CardView codCard;
    @NonNull
    public final androidx.cardview.widget.CardView infoCard;
    @NonNull
    public final androidx.cardview.widget.CardView iconCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    /**
     * Nothing in this class assigns it; a subclass stores it through setHandler.
     */
    protected shipmentlist.HandShakeShipmentAdapter.CodItemHandler mHandler;
    /**
     * Holds the row's data, which, like mHandler, is left for the subclass to assign and bind.
     */
    protected features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem mItem;

    /**
     * _localFieldCount tells the base binding how many observable fields the subclass tracks. The
     * twelve views are stored by position, so they must arrive in exactly this parameter order.
     */
    protected ShipmentItemCodBaseBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView countView
        , androidx.appcompat.widget.AppCompatTextView statusView
        , androidx.cardview.widget.CardView codCard
        , androidx.cardview.widget.CardView infoCard
        , androidx.cardview.widget.CardView iconCard
        , androidx.appcompat.widget.AppCompatImageView checkbox
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView detailView
        , androidx.appcompat.widget.AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.statusView = statusView;
        this.codCard = codCard;
        this.infoCard = infoCard;
        this.iconCard = iconCard;
        this.checkbox = checkbox;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.noteText = noteText;
        this.titleView = titleView;
        this.detailView = detailView;
        this.valueView = valueView;
    }

    /**
     * The layout id is fixed, so the component argument changes only where binding adapters are
     * looked up, not which layout is inflated.
     */
    @Deprecated
    public static ShipmentItemCodBaseBinding inflateInternal(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ShipmentItemCodBaseBinding>inflateInternal(inflater, kerry.express.th.mobile.tracking.R.layout.vh_shipment_batch_item, root, attachToRoot, component);
    }

    public static ShipmentItemCodBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(@Nullable shipmentlist.HandShakeShipmentAdapter.CodItemHandler Handler);

    public abstract void setItem(@Nullable features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem Item);
}
