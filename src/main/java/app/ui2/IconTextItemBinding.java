/*
 * Holds a list item's icon image and text label as final view references. Also provides static
 * factories that inflate the item_search_address layout into this binding type. inflate supplies
 * the default binding component and delegates to inflateWithComponent, which does the inflation
 * and the cast.
 */
package app.ui2;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    protected IconTextItemBinding(Object component, View root, int localFieldCount,
                                  AppCompatImageView iconImage, AppCompatTextView labelText) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view itself.
     */
    public static IconTextItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextItemBinding inflateWithComponent(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot,
                                                             Object component) {
        // The cast throws ClassCastException if the binding created for item_search_address is not
        // an IconTextItemBinding.
        return (IconTextItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_search_address, root, attachToRoot, component);
    }
}
