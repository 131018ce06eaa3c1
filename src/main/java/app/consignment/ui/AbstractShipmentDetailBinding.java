/*
 * Base for the shipment detail screen binding: it exposes every named view of the layout as a
 * final field and holds the HandShakeShipmentDetailResponseModel the subclass renders. The
 * constructor only stores views handed in by a subclass, which finds them and passes them in one
 * fixed order. The model field and the abstract setModel are the only way data enters. The
 * subclass reads that model when it rebinds and writes text and visibility to the text views. The
 * loading overlay is a nested binding rather than a view, so it carries its own pending state.
 */
package app.consignment.ui;

import app.binding2.AnimationBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel;

public abstract class AbstractShipmentDetailBinding extends ViewDataBinding {
    public final TextView codAmountLabel;
    public final AppCompatTextView codAmountText;
    public final RecyclerView itemsList;
    public final AppCompatTextView accountText;
    public final AppCompatButton cancelButton;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatTextView createdByText;
    public final AppCompatTextView createdDateText;
    public final AppCompatTextView itemCountText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView totalAmountLabel;
    public final AppCompatTextView totalAmountText;

    public final AppCompatTextView senderAddressText;
    public final AppCompatTextView senderEmailText;
    public final AppCompatTextView senderNameText;
    public final AppCompatTextView senderPhoneLabel;
    public final AppCompatTextView senderPhoneText;

    /**
     * Last value passed to setModel; null until then, and the subclass renders null with empty
     * defaults rather than failing.
     */
    protected HandShakeShipmentDetailResponseModel model;

    /**
     * A nested binding, not a view, so the subclass has to invalidate it, poll it for pending work
     * and execute it along with this one.
     */
    public final AnimationBinding loadingLayout;
    public final AppCompatButton confirmButton;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView statusIcon;

    /**
     * Views are taken by position, and most slots share the type AppCompatTextView, so a subclass
     * that passes two of them in the wrong order still compiles but fills the wrong view on
     * screen.
     */
    protected AbstractShipmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageButton closeButton, AppCompatButton confirmButton, AppCompatButton cancelButton,
                                 ImageView statusIcon, AnimationBinding loadingLayout, ConstraintLayout headerLayout,
                                 ConstraintLayout contentLayout, RecyclerView itemsList, ConstraintLayout footerLayout,
                                 AppCompatTextView codAmountText, TextView codAmountLabel, AppCompatTextView itemCountText,
                                 AppCompatTextView accountText, AppCompatTextView referenceText, AppCompatTextView createdByText,
                                 AppCompatTextView createdDateText, AppCompatTextView senderAddressText, AppCompatTextView senderEmailText,
                                 AppCompatTextView senderNameText, AppCompatTextView senderPhoneLabel, AppCompatTextView senderPhoneText,
                                 AppCompatTextView totalAmountLabel, AppCompatTextView totalAmountText,
                                 View dividerTop, View dividerBottom) {
        // _localFieldCount is how many observable sources the base class tracks for this binding;
        // the shown subclass passes 1, for the loading layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.statusIcon = statusIcon;
        this.loadingLayout = loadingLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
        this.codAmountText = codAmountText;
        this.codAmountLabel = codAmountLabel;
        this.itemCountText = itemCountText;
        this.accountText = accountText;
        this.referenceText = referenceText;
        this.createdByText = createdByText;
        this.createdDateText = createdDateText;
        this.senderNameText = senderNameText;
        this.senderAddressText = senderAddressText;
        this.senderPhoneLabel = senderPhoneLabel;
        this.senderPhoneText = senderPhoneText;
        this.senderEmailText = senderEmailText;
        this.totalAmountLabel = totalAmountLabel;
        this.totalAmountText = totalAmountText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * The implementation must store the model and schedule a rebind; the shown one also raises
     * BR.model and sets dirty bit 0x2.
     */
    public abstract void setModel(HandShakeShipmentDetailResponseModel model);
}
