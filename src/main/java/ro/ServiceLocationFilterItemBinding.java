/*
 * Holds the name text and indicator view of one filter row and inflates
 * item_service_location_filter through the data-binding runtime with its default component. The
 * result is cast to this binding type.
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
 * Binding of item_service_location_filter: one service-location filter.
 */
public abstract class ServiceLocationFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View indicator;

    /**
     * Keeps the views that the runtime found in the inflated layout; localFieldCount goes to the
     * base class unchanged.
     */
    protected ServiceLocationFilterItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvName, View indicator) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.indicator = indicator;
    }

    @NonNull
    public static ServiceLocationFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_location_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceLocationFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the row's root are ignored until a parent adds
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_location_filter, null, false, DataBindingUtil.getDefaultComponent());
    }
}
