/*
 * Holds the views of one opening-hours row: the day, the opening time, the cut-off time and a
 * spacer view. Both inflate methods hand the layout to the data binding library, which builds the
 * concrete binding and passes these views to the constructor.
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
 * Binding of item_location_detail_open_hours: one opening-hours row of a location.
 */
public abstract class ItemOpeningHoursBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvCutOffTime;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View spacer;

    protected ItemOpeningHoursBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvDay, TextView tvOpenTime, TextView tvCutOffTime, View spacer) {
        super(bindingComponent, root, localFieldCount);
        this.tvDay = tvDay;
        this.tvOpenTime = tvOpenTime;
        this.tvCutOffTime = tvCutOffTime;
        this.spacer = spacer;
    }

    @NonNull
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_detail_open_hours, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row carries no layout params from a container until it
        // is added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_detail_open_hours, null, false, DataBindingUtil.getDefaultComponent());
    }
}
