/*
 * Abstract binding for the item_packaging layout: it holds the name, description and price text
 * views, plus a spacer and a line view, as public final fields that a subclass supplies through
 * the constructor. inflate builds the binding from the layout in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_packaging: one packaging a KF shop sells, with its price.
 */
public abstract class ItemPackagingBinding extends ViewDataBinding {
    public final TextView mTvName;

    public final TextView mTvPackagingDescription;

    public final TextView mTvPrice;

    public final View spacer;

    public final View line;

    protected ItemPackagingBinding(Object bindingComponent, View root, int localFieldCount, TextView mTvName, TextView mTvPackagingDescription, TextView mTvPrice, View spacer, View line) {
        super(bindingComponent, root, localFieldCount);
        this.mTvName = mTvName;
        this.mTvPackagingDescription = mTvPackagingDescription;
        this.mTvPrice = mTvPrice;
        this.spacer = spacer;
        this.line = line;
    }

    /**
     * Returns whatever binding the data-binding mapper creates for R.layout.item_packaging, using
     * the app-wide default component; root and attachToRoot work as in LayoutInflater.
     */
    public static ItemPackagingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_packaging, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
