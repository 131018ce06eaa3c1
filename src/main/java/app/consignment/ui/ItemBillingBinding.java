/*
 * Declares the views of one billing row for data binding. inflate goes through ViewDataBinding
 * with the default component, and the concrete binding made for item_billing fills the six fields.
 */
package app.consignment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_billing: one billing address to choose, with its tax id.
 */
public abstract class ItemBillingBinding extends ViewDataBinding {
    public final LinearLayout layoutBilling;

    public final TextView tvName;

    public final TextView tvTaxType;

    public final TextView tvTaxId;

    public final TextView tvAddress;

    public final TextView btnDetail;

    protected ItemBillingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutBilling, TextView tvName, TextView tvTaxType, TextView tvTaxId, TextView tvAddress, TextView btnDetail) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBilling = layoutBilling;
        this.tvName = tvName;
        this.tvTaxType = tvTaxType;
        this.tvTaxId = tvTaxId;
        this.tvAddress = tvAddress;
        this.btnDetail = btnDetail;
    }

    /**
     * Returns the binding that data binding creates for item_billing, cast to this type. With
     * attachToRoot true, the row is also added to root.
     */
    public static ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_billing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
