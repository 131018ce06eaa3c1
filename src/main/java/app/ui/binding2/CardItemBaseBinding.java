package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import kerry.express.th.mobile.tracking.R;

/**
 * Parent for card item bindings, with inflate helpers tied to the coupon row layout.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView endIcon;

    public final AppCompatTextView labelView;

    public final AppCompatImageView startIcon;

    public final AppCompatTextView detailView;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    /**
     * The title is a carbon TextView while the label and detail are AppCompatTextView. A layout
     * change must keep those view classes, or the subclass casts fail.
     */
    protected CardItemBaseBinding(Object o, View view, int i, TextView titleView, AppCompatImageView iconView,
            AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout container,
            AppCompatTextView labelView, AppCompatTextView detailView, View divider) {
        super(o, view, i);
        this.titleView = titleView;
        this.iconView = iconView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.container = container;
        this.labelView = labelView;
        this.detailView = detailView;
        this.divider = divider;
    }

    /**
     * Inflates with the component returned by DataBindingUtil.getDefaultComponent(), and the result is cast to this
     * type.
     */
    public static CardItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // The coupon row (item_booking_creation_coupon), which the booking-creation mapper binds as
        // ListItemBinding, this class's implementation.
        return (CardItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_booking_creation_coupon, root, attachToRoot, obj);
    }
}
