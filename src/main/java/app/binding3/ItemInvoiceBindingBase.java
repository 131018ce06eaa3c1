/*
 * Abstract data-binding base for an item with a card, a close button, two action buttons, an icon,
 * three text views and an included state layout. A subclass finds the views and passes them
 * through the constructor together with the arguments ViewDataBinding needs. It must also
 * implement setInvoice, which accepts an InvoiceDate or null.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.AnimationBinding;

public abstract class ItemInvoiceBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final AppCompatImageButton buttonClose;
    @NonNull
    public final Button buttonSecondary;
    @NonNull
    public final Button buttonPrimary;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ImageView imageIcon;
    /**
     * An included layout's binding, not a view, so its inner views are reached through this
     * object.
     */
    @NonNull
    public final AnimationBinding viewState;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textFooter;

    protected ItemInvoiceBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton buttonClose, Button buttonSecondary,
        Button buttonPrimary, CardView cardContainer, ImageView imageIcon, AnimationBinding viewState,
        ConstraintLayout layoutRoot, TextView textTitle, TextView textSubtitle,
        TextView textFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonSecondary = buttonSecondary;
        this.buttonPrimary = buttonPrimary;
        this.cardContainer = cardContainer;
        this.imageIcon = imageIcon;
        this.viewState = viewState;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textFooter = textFooter;
    }

    /**
     * The parameter is nullable, so implementations have to handle a missing invoice; this base
     * declares mInvoice below but never writes or reads it.
     */
    public abstract void setInvoice(@Nullable kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.InvoiceDate invoice);

    @Nullable
    protected kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.InvoiceDate mInvoice;
}
