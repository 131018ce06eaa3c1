/*
 * Declares the typed view holder for a swipeable list item with an icon, a barrier, a group,
 * nested container layouts, a divider and a set of text views. Callers get an instance through the
 * static inflate methods. The three-argument form supplies the default binding component and
 * delegates to the four-argument form, which inflates R.layout.item_pickup_billing_address through
 * ViewDataBinding.inflateInternal and casts the result. The constructor forwards the base
 * arguments to ViewDataBinding and stores each view in a public final field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import com.zerobranch.layout.SwipeLayout;

import kerry.express.th.mobile.tracking.R;

public abstract class ItemPickupBillingAddressBinding extends ViewDataBinding {

    /**
     * A Barrier is a constraint helper that positions other views against the farthest edge of the
     * views it references; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * A Group changes the visibility of all the views it references at once, so toggling itemGroup
     * affects several views together.
     */
    @NonNull
    public final Group itemGroup;

    /**
     * In ItemPickupBillingAddressBindingImpl this field receives slot 0, the root view of the
     * item.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView expiryText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dividerView;

    /**
     * innerLayout uses the androidx ConstraintLayout and outerLayout the carbon one. The full name
     * is what tells the two classes apart.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    @NonNull
    public final ConstraintLayout outerLayout;

    protected ItemPickupBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                AppCompatImageView iconImage, Group itemGroup, ConstraintLayout contentLayout,
                                SwipeLayout swipeLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                AppCompatTextView priceText, AppCompatTextView oldPriceText,
                                AppCompatTextView discountText, AppCompatTextView expiryText, AppCompatTextView codeText,
                                AppCompatTextView statusText, AppCompatTextView detailText,
                                TextView descriptionText, View dividerView,
                                androidx.constraintlayout.widget.ConstraintLayout innerLayout,
                                ConstraintLayout outerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.iconImage = iconImage;
        this.itemGroup = itemGroup;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.innerLayout = innerLayout;
        this.outerLayout = outerLayout;
    }


    /**
     * parent may be null; when attachToParent is true the inflated root is added to parent, as
     * with LayoutInflater.inflate.
     */
    @NonNull
    public static ItemPickupBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns the globally set component, which may be
        // null, and the four-argument form accepts null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets a caller pass an explicit binding component; the cast is valid
     * only while R.layout.item_pickup_billing_address maps to a layout whose generated binding is
     * ItemPickupBillingAddressBinding.
     */
    @Deprecated
    @NonNull
    public static ItemPickupBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ItemPickupBillingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_billing_address, parent, attachToParent,
                _bindingComponent);
    }
}
