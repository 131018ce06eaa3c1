/*
 * Binds one label-and-value row of the e-tax delivery result: a title view, a value view and the
 * TextItem they show. Rows are created by inflate through the data binding library. setItem is
 * left to the concrete binding, and getItem only returns mItem, so it yields null until a value
 * has been placed there.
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
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.TextItem;

/**
 * Binding of item_hand_shake_etax_delivery_success_receipt: one label and value row of the e-tax
 * delivery result, bound from its item variable.
 */
public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Holds the bound item and stays null until a subclass assigns it.
     */
    @Nullable
    protected TextItem mItem;

    protected ItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItem(@Nullable TextItem item);

    @Nullable
    public TextItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root at once. With false, root, if
        // given, only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_hand_shake_etax_delivery_success_receipt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
