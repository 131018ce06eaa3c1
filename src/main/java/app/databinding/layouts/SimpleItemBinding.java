/*
 * Abstract data-binding holder for a list item layout that exposes a plain View and a title text
 * view. It also offers static inflate helpers that inflate R.layout.simple_item and return the
 * binding created for it.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final View itemView;
    public final AppCompatTextView itemTitle;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemView, AppCompatTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.itemTitle = itemTitle;
    }
    @Deprecated
    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_item, root, attachToRoot, bindingComponent);
    }
    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. When attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
