/*
 * Holds the name text of one selected filter pill and inflates item_service_location_filter_pill
 * through the data-binding runtime with the default binding component.
 */
package ro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_service_location_filter_pill: one selected filter pill.
 */
public abstract class ShipmentFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * Keeps the name view found in the inflated layout; localFieldCount goes to the base class as
     * given.
     */
    protected ShipmentFilterItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ShipmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the pill is added to root; if false, root only supplies its
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_location_filter_pill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShipmentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the pill's layout_ attributes wait until a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_location_filter_pill, null, false, DataBindingUtil.getDefaultComponent());
    }
}
