/*
 * Holds the four text views of one available-service row: title, description, sub-detail and
 * price. Instances come from the inflate methods, which hand the layout to the data binding
 * library. The library returns the concrete binding it creates for this layout, and this
 * constructor only stores the views passed to it.
 */
package databinding;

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
 * Binding of item_location_detail_available_service: one available service of a location.
 */
public abstract class ItemAvailableServiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSubDetail;

    @NonNull
    public final TextView tvPrice;

    protected ItemAvailableServiceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvTitle, TextView tvDescription, TextView tvSubDetail, TextView tvPrice) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvSubDetail = tvSubDetail;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_detail_available_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the row's root
        // is not attached to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_detail_available_service, null, false, DataBindingUtil.getDefaultComponent());
    }
}
