/*
 * Abstract binding for a profile badge row: it holds the icon, title and description views and the
 * bound badge, while the Impl subclass turns a badge change into a rebind that writes the texts.
 * Callers inflate it, then call setBadge.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_profile_badge: one badge of a member's profile, its icon, title and description
 * taken from the bound badge.
 */
public abstract class BadgeBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * Backing field for the badge; only setBadge in the subclass writes it, and getBadge returns
     * it as set, which is null until then.
     */
    @Bindable
    protected HandShakeProfileResponseModel.Badge mBadge;

    protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implementations must store the badge and schedule a rebind; the views are not updated at the
     * moment of the call.
     */
    public abstract void setBadge(HandShakeProfileResponseModel.Badge badge);

    public HandShakeProfileResponseModel.Badge getBadge() {
        return mBadge;
    }

    public static BadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
