/*
 * Declares a header row's eight views as public fields and offers inflate helpers that build the
 * row from its layout resource. Callers use inflate, which takes the default binding component
 * from DataBindingUtil. inflateWithComponent inflates through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;

public abstract class HeaderItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView endIcon;

    public final AppCompatTextView labelView;

    public final AppCompatImageView startIcon;

    public final AppCompatTextView detailView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    /**
     * Same parameter order as CardItemBaseBinding, except that the title is an AppCompatTextView
     * here rather than a carbon TextView, so a subclass cannot reuse that class's casts.
     */
    protected HeaderItemBinding(Object o, View view, int i, AppCompatTextView titleView, AppCompatImageView iconView,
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
     * Inflates using the component from DataBindingUtil.getDefaultComponent().
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails with ClassCastException if the binding built for this layout does not extend
     * HeaderItemBinding.
     */
    @Deprecated
    public static HeaderItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // The coupon row (item_booking_creation_discount_coupon), which the booking-creation mapper
        // binds as ItemPlaceholderBinding, this class's implementation.
        return (HeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_booking_creation_discount_coupon, root, attachToRoot, obj);
    }
}
