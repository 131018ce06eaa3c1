/*
 * Abstract binding for a badge row that exposes only its image view. The Impl subclass supplies
 * the view lookup and the rebind bookkeeping, and inflate is how callers get an instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_kf_badge: one badge of a KF shop.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    protected AvatarBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

    /**
     * Inflates item_kf_badge through the default binding component and returns the binding that
     * the data-binding registry creates for that layout.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_kf_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
