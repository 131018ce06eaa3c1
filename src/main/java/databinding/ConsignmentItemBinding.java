/*
 * Holds typed references to the views of the item_shipment row, three images and five texts, set
 * once by the constructor. inflate asks the data binding library to inflate the layout and create
 * the concrete binding for it, using the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_shipment: one consignment row of My Shipments.
 */
public abstract class ConsignmentItemBinding extends ViewDataBinding {
    public final ImageView imvIcon;

    public final TextView tvStatus;

    public final TextView tvConsignmentNo;

    public final ImageView imvCopy;

    public final ImageView imvMore;

    public final TextView tvEstimateDelivery;

    public final TextView tvRecipientName;

    public final TextView tvAddress;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged. The view
     * arguments are stored without null checks.
     */
    protected ConsignmentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imvIcon, TextView tvStatus, TextView tvConsignmentNo, ImageView imvCopy, ImageView imvMore, TextView tvEstimateDelivery, TextView tvRecipientName, TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.imvIcon = imvIcon;
        this.tvStatus = tvStatus;
        this.tvConsignmentNo = tvConsignmentNo;
        this.imvCopy = imvCopy;
        this.imvMore = imvMore;
        this.tvEstimateDelivery = tvEstimateDelivery;
        this.tvRecipientName = tvRecipientName;
        this.tvAddress = tvAddress;
    }

    /**
     * Unlike the view bindings above, attachToRoot goes straight to the library, which does any
     * attaching. The returned object's concrete class is the one the library maps to
     * R.layout.item_shipment.
     */
    public static ConsignmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shipment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
