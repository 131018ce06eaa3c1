/*
 * Holds final references to the views of an address list screen that the data-binding layer
 * exposes: image buttons, a confirm button, a search input, layouts of two ConstraintLayout
 * classes, a map container, a shimmer loading view and many text views. AddressListBindingImpl
 * finds these views in a slot array and passes them to the protected constructor. That constructor
 * forwards the first three arguments to ViewDataBinding and stores the rest in order. Because
 * views are passed by position, adding or reordering one means changing this parameter list and
 * the casts in AddressListBindingImpl together.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddressListBinding extends ViewDataBinding {

    /**
     * Filled by AddressListBindingImpl from slot 3, which its id map assigns to R.id.backButton.
     */
    public final AppCompatImageButton closeButton;

    public final AppCompatButton confirmButton;

    public final AppCompatImageView avatarView;

    public final CardView summaryCard;

    public final View dividerView;

    public final TextInputEditText searchInput;

    public final AppCompatImageButton filterButton;

    public final AppCompatImageButton sortButton;

    public final AppCompatImageButton moreButton;

    public final AppCompatImageView statusIcon;

    public final View spacerView;

    /**
     * Filled from slot 36, which AddressListBindingImpl maps to R.id.summaryContainer.
     */
    public final ConstraintLayout detailsLayout;

    /**
     * Typed as carbon.widget.ConstraintLayout, a different class from the androidx
     * ConstraintLayout used by detailsLayout. If the layout holds the other class, the cast fails
     * while the binding is constructed.
     */
    public final carbon.widget.ConstraintLayout carbonDetailsLayout;

    public final LinearLayoutCompat leftColumn;

    public final LinearLayoutCompat rightColumn;

    public final ConstraintLayout bottomLayout;

    public final carbon.widget.ConstraintLayout carbonBottomLayout;

    public final ConstraintLayout mainLayout;

    /**
     * Slot 1 has no id-map entry, so mapBindings finds this view by its binding tag.
     * AddressListBindingImpl then clears that tag and applies setErrorPadding to this layout on
     * its binding pass.
     */
    public final TextInputLayout inputLayout;

    /**
     * Holds the container view with id R.id.map (slot 25), not the fragment it hosts.
     */
    public final FragmentContainerView mapFragment;

    public final AppCompatImageView logoView;

    public final ShimmerFrameLayout loadingView;

    /**
     * Filled from slot 2, which the id map gives to R.id.headerContainer.
     */
    public final ConstraintLayout contentLayout;

    public final MaterialTextView titleText;

    /**
     * subtitleText and actionText are AppCompatTextView, while the other text fields are
     * MaterialTextView, so the casts in AddressListBindingImpl must match these types.
     */
    public final AppCompatTextView subtitleText;

    public final MaterialTextView labelText;

    public final MaterialTextView valueText;

    public final MaterialTextView hintText;

    public final MaterialTextView detailText;

    public final AppCompatTextView actionText;

    public final MaterialTextView captionText;

    public final MaterialTextView infoText;

    public final MaterialTextView noteText;

    public final MaterialTextView errorText;

    public final MaterialTextView priceText;

    public final MaterialTextView dateText;

    public final MaterialTextView footerText;

    /**
     * Parameters run in the same order as the fields. Because they are passed by position, two
     * parameters of the same type, such as the four AppCompatImageButtons, can be swapped without
     * a compile error.
     */
    protected AddressListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton,
            AppCompatButton confirmButton, AppCompatImageView avatarView, CardView summaryCard, View dividerView,
            TextInputEditText searchInput, AppCompatImageButton filterButton, AppCompatImageButton sortButton,
            AppCompatImageButton moreButton, AppCompatImageView statusIcon, View spacerView,
            ConstraintLayout detailsLayout, carbon.widget.ConstraintLayout carbonDetailsLayout,
            LinearLayoutCompat leftColumn, LinearLayoutCompat rightColumn, ConstraintLayout bottomLayout,
            carbon.widget.ConstraintLayout carbonBottomLayout, ConstraintLayout mainLayout, TextInputLayout inputLayout,
            FragmentContainerView mapFragment, AppCompatImageView logoView, ShimmerFrameLayout loadingView,
            ConstraintLayout contentLayout, MaterialTextView titleText, AppCompatTextView subtitleText,
            MaterialTextView labelText, MaterialTextView valueText, MaterialTextView hintText,
            MaterialTextView detailText, AppCompatTextView actionText, MaterialTextView captionText,
            MaterialTextView infoText, MaterialTextView noteText, MaterialTextView errorText,
            MaterialTextView priceText, MaterialTextView dateText, MaterialTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.avatarView = avatarView;
        this.summaryCard = summaryCard;
        this.dividerView = dividerView;
        this.searchInput = searchInput;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.moreButton = moreButton;
        this.statusIcon = statusIcon;
        this.spacerView = spacerView;
        this.detailsLayout = detailsLayout;
        this.carbonDetailsLayout = carbonDetailsLayout;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.bottomLayout = bottomLayout;
        this.carbonBottomLayout = carbonBottomLayout;
        this.mainLayout = mainLayout;
        this.inputLayout = inputLayout;
        this.mapFragment = mapFragment;
        this.logoView = logoView;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.captionText = captionText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.errorText = errorText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.footerText = footerText;
    }
}
