/*
 * Holds an image view and a text view as final fields and adds static inflate methods that build
 * this binding straight from a LayoutInflater. The three-argument inflate passes the default
 * binding component to the four-argument one, which has ViewDataBinding inflate the layout and
 * create the binding.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Base for the image plus text layout; only this base offers inflate helpers, which pick the
 * concrete binding from R.layout.item_home_menu_top.
 */
public abstract class AbstractImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;

    protected AbstractImageTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView image, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }

    /**
     * root supplies layout parameters for the inflated view, and when attachToRoot is true the
     * view is also added to it. With a null root the view stays detached.
     */
    @NonNull
    public static AbstractImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AbstractImageTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding that DataBindingUtil creates for the inflated
        // layout, cast unchecked to AbstractImageTextBinding. bindingComponent is handed on to
        // that binding and may be null.
        return ViewDataBinding.<AbstractImageTextBinding>inflateInternal(inflater, R.layout.item_home_menu_top, root, attachToRoot, bindingComponent);
    }
}
