/*
 * Declares the typed view holder for a swipeable item made of a header row, eight numbered rows, a
 * footer row, images, an action button, a divider, many text and label views, and two androidx
 * containers within a carbon root. Callers obtain it through the static inflate methods. The
 * three-argument form fills in the default binding component and calls the four-argument form,
 * which inflates R.layout.item_pickup_recipient via ViewDataBinding.inflateInternal and casts the
 * result. The constructor forwards the first three arguments to ViewDataBinding and stores each of
 * its 37 view arguments in a matching public final field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import com.zerobranch.layout.SwipeLayout;

import kerry.express.th.mobile.tracking.R;

public abstract class ItemPickupRecipientBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * actionButton is an image button, so it shows a drawable rather than text, unlike the
     * MaterialButton of the same name in ButtonLayoutBinding.
     */
    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * headerRow, the eight numbered rows and footerRow are LinearLayoutCompat containers, which
     * line their children up in a single direction.
     */
    @NonNull
    public final LinearLayoutCompat headerRow;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayoutCompat rowOne;

    @NonNull
    public final LinearLayoutCompat rowTwo;

    @NonNull
    public final LinearLayoutCompat rowThree;

    @NonNull
    public final LinearLayoutCompat rowFour;

    @NonNull
    public final LinearLayoutCompat rowFive;

    @NonNull
    public final LinearLayoutCompat rowSix;

    @NonNull
    public final LinearLayoutCompat rowSeven;

    @NonNull
    public final LinearLayoutCompat rowEight;

    /**
     * rootLayout is the carbon ConstraintLayout, while innerLayout and outerLayout at the end use
     * the androidx class. The two share a simple name, hence the full names there.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat footerRow;

    /**
     * SwipeLayout comes from the com.zerobranch library, not from AndroidX.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * titleLabel, descriptionText and footnoteText are carbon TextView, while the other text
     * fields are AppCompatTextView. The two kinds cannot stand in for each other where a specific
     * type is required.
     */
    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final AppCompatTextView nameText;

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
    public final TextView descriptionText;

    @NonNull
    public final AppCompatTextView detailText;

    /**
     * Several values come as a text and label pair (detail, footnote, status, count), and each
     * pair is held as two separate views.
     */
    @NonNull
    public final AppCompatTextView detailLabel;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final AppCompatTextView footnoteLabel;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView statusLabel;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView countLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout outerLayout;

    /**
     * Argument order must match the field list exactly, because views are assigned by position.
     * Many neighbouring parameters share a type, so swapping two of them would still compile but
     * put views into the wrong fields.
     */
    protected ItemPickupRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon,
                               AppCompatImageButton actionButton, AppCompatImageView logoImage,
                               LinearLayoutCompat headerRow, View divider, LinearLayoutCompat rowOne,
                               LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, LinearLayoutCompat rowFour,
                               LinearLayoutCompat rowFive, LinearLayoutCompat rowSix,
                               LinearLayoutCompat rowSeven, LinearLayoutCompat rowEight,
                               ConstraintLayout rootLayout, LinearLayoutCompat footerRow,
                               SwipeLayout swipeLayout, AppCompatTextView titleText,
                               TextView titleLabel, AppCompatTextView nameText, AppCompatTextView priceText,
                               AppCompatTextView oldPriceText, AppCompatTextView discountText,
                               AppCompatTextView expiryText, AppCompatTextView codeText, TextView descriptionText,
                               AppCompatTextView detailText, AppCompatTextView detailLabel,
                               TextView footnoteText, AppCompatTextView footnoteLabel,
                               AppCompatTextView statusText, AppCompatTextView statusLabel,
                               AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView countText,
                               AppCompatTextView countLabel, androidx.constraintlayout.widget.ConstraintLayout innerLayout,
                               androidx.constraintlayout.widget.ConstraintLayout outerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.headerRow = headerRow;
        this.divider = divider;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rootLayout = rootLayout;
        this.footerRow = footerRow;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.titleLabel = titleLabel;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.detailLabel = detailLabel;
        this.footnoteText = footnoteText;
        this.footnoteLabel = footnoteLabel;
        this.statusText = statusText;
        this.statusLabel = statusLabel;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.countLabel = countLabel;
        this.innerLayout = innerLayout;
        this.outerLayout = outerLayout;
    }


    /**
     * parent supplies layout params even when attachToParent is false. A null parent leaves the
     * inflated root without parent-based layout params.
     */
    @NonNull
    public static ItemPickupRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The default component is the one set through DataBindingUtil.setDefaultComponent and may
        // be null, which the four-argument form accepts.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while R.layout.item_pickup_recipient inflates a layout whose generated binding
     * extends ItemPickupRecipientBinding; another layout id would fail at this cast.
     */
    @Deprecated
    @NonNull
    public static ItemPickupRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ItemPickupRecipientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pickup_recipient, parent,
                attachToParent, _bindingComponent);
    }
}
