/*
 * Declares the data binding holder for item_chip, keeping the chip's outer LinearLayout and its
 * label as final fields; inflate leaves the layout id to ViewDataBinding.inflateInternal, which
 * builds the concrete binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_chip: one status filter chip of My Shipments.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final LinearLayout layoutFilter;

    public final TextView tvFilter;

    /**
     * localFieldCount comes from the concrete subclass and sizes the base class's table of
     * observed fields.
     */
    protected FilterItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutFilter, TextView tvFilter) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFilter = layoutFilter;
        this.tvFilter = tvFilter;
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
