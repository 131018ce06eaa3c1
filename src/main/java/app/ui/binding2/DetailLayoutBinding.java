/*
 * Holds typed, final references to the widgets of one detail layout, so screen code reaches each
 * view through a field instead of a lookup by id. It extends ViewDataBinding and is abstract: a
 * concrete subclass, such as DetailLayoutBindingImpl in this document, gathers the views from the
 * inflated hierarchy and passes all of them, in one fixed positional order, to the protected
 * constructor. The constructor forwards the parent, root and local field count to ViewDataBinding
 * and then stores each view exactly once. Nothing here reads or changes the widgets afterwards, so
 * all behaviour beyond holding references lives in the subclass and in ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import co.th.common.common.view.custom.CustomTextLabelView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Declares no methods beyond its constructor; the binding work, such as executeBindings and
 * setVariable, is supplied by the subclass.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers may read them freely but cannot point a field at
     * another view after construction.
     */
    public final AppCompatImageButton closeButton;
    /**
     * The only MaterialButton here; DetailLayoutBindingImpl fills it from slot 97, the highest
     * slot in its bindings array.
     */
    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;
    public final CardView cardContainer;
    public final View dividerView;
    public final AppCompatCheckBox checkBox;
    /**
     * firstButton through seventhButton share the type AppCompatImageButton, so only their
     * argument position tells them apart; DetailLayoutBindingImpl fills them from slots 46, 61,
     * 20, 41, 16, 29 and 64 in that order, and swapping two of those would still compile while
     * wiring the wrong buttons.
     */
    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final AppCompatImageButton thirdButton;
    public final AppCompatImageButton fourthButton;
    public final AppCompatImageButton fifthButton;
    public final AppCompatImageButton sixthButton;
    public final AppCompatImageButton seventhButton;
    /**
     * Typed as carbon.widget.ImageView, not as an AppCompat image class like iconImage and
     * avatarImage.
     */
    public final ImageView logoImage;
    /**
     * Comes from slot 1 in DetailLayoutBindingImpl, one of the slots that has no view id entry; it
     * is separate from the layout root, which that subclass keeps privately as rootPanel in slot
     * 0.
     */
    public final LinearLayoutCompat rootLayout;
    /**
     * The unqualified ConstraintLayout in this file resolves through the import to
     * carbon.widget.ConstraintLayout, while fully qualified fields such as contentPanel are the
     * androidx ConstraintLayout; the two are distinct classes, so the subclass must cast each slot
     * to the matching one or construction fails with a ClassCastException.
     */
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    /**
     * firstDivider, secondDivider and thirdDivider are typed only as View, so no widget-specific
     * methods are available on them without a cast.
     */
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final ConstraintLayout headerPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout contentPanel;
    public final ConstraintLayout footerPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarPanel;
    public final LinearLayoutCompat buttonRow;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryPanel;
    public final ConstraintLayout detailPanel;
    public final LinearLayoutCompat tagRow;
    public final androidx.constraintlayout.widget.ConstraintLayout infoPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout statusPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout pricePanel;
    public final androidx.constraintlayout.widget.ConstraintLayout ratingPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout reviewPanel;
    public final ConstraintLayout photoPanel;
    public final ConstraintLayout mapPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout menuPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout filterPanel;
    /**
     * Holds only the container view; nothing in this class places or replaces a fragment in it.
     */
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView avatarImage;
    public final NestedScrollView scrollView;
    /**
     * Two shimmer layouts, filled from slots 54 and 68 in DetailLayoutBindingImpl.
     */
    public final ShimmerFrameLayout firstShimmer;
    public final ShimmerFrameLayout secondShimmer;
    /**
     * Three CustomTextLabelView labels, filled in reverse slot order: firstLabel from slot 52,
     * secondLabel from 51, thirdLabel from 50.
     */
    public final CustomTextLabelView firstLabel;
    public final CustomTextLabelView secondLabel;
    public final CustomTextLabelView thirdLabel;
    /**
     * An androidx ConstraintLayout taken from slot 7, the lowest slot that has a view id entry in
     * DetailLayoutBindingImpl.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout progressPanel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Unlike its neighbours this is carbon.widget.TextView rather than AppCompatTextView, so code
     * that treats all the text fields as AppCompatTextView has to handle it apart.
     */
    public final TextView valueText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView brandText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView colorText;
    public final AppCompatTextView weightText;
    public final AppCompatTextView stockText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView rankText;
    public final AppCompatTextView scoreText;
    /**
     * A MaterialTextView; since that class extends AppCompatTextView, it can still be handled
     * wherever the other text fields are treated as AppCompatTextView.
     */
    public final MaterialTextView headlineText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView prefixText;
    public final AppCompatTextView suffixText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView secondaryActionText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView tooltipText;
    public final AppCompatTextView footerText;
    /**
     * The last field and the last constructor parameter, filled from slot 49.
     */
    public final View bottomDivider;

    /**
     * Parameters are positional and many share a type, so this order has to match the argument
     * order in DetailLayoutBindingImpl exactly; localFieldCount is the number of observable local
     * fields ViewDataBinding tracks, and that subclass passes 0.
     */
    protected DetailLayoutBinding(Object parent, View root, int localFieldCount, AppCompatImageButton closeButton, MaterialButton actionButton, AppCompatImageView iconImage, CardView cardContainer, View dividerView, AppCompatCheckBox checkBox, AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton, AppCompatImageButton fourthButton, AppCompatImageButton fifthButton, AppCompatImageButton sixthButton, AppCompatImageButton seventhButton, ImageView logoImage, LinearLayoutCompat rootLayout, ConstraintLayout firstPanel, ConstraintLayout secondPanel, View firstDivider, View secondDivider, View thirdDivider, ConstraintLayout headerPanel, androidx.constraintlayout.widget.ConstraintLayout contentPanel, ConstraintLayout footerPanel, androidx.constraintlayout.widget.ConstraintLayout bannerPanel, androidx.constraintlayout.widget.ConstraintLayout toolbarPanel, LinearLayoutCompat buttonRow, androidx.constraintlayout.widget.ConstraintLayout summaryPanel, ConstraintLayout detailPanel, LinearLayoutCompat tagRow, androidx.constraintlayout.widget.ConstraintLayout infoPanel, androidx.constraintlayout.widget.ConstraintLayout statusPanel, androidx.constraintlayout.widget.ConstraintLayout pricePanel, androidx.constraintlayout.widget.ConstraintLayout ratingPanel, androidx.constraintlayout.widget.ConstraintLayout reviewPanel, ConstraintLayout photoPanel, ConstraintLayout mapPanel, androidx.constraintlayout.widget.ConstraintLayout menuPanel, androidx.constraintlayout.widget.ConstraintLayout filterPanel, FragmentContainerView fragmentContainer, AppCompatImageView avatarImage, NestedScrollView scrollView, ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer, CustomTextLabelView firstLabel, CustomTextLabelView secondLabel, CustomTextLabelView thirdLabel, androidx.constraintlayout.widget.ConstraintLayout progressPanel, AppCompatTextView titleText, AppCompatTextView subtitleText, TextView valueText, AppCompatTextView captionText, AppCompatTextView bodyText, AppCompatTextView footnoteText, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView addressText, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView quantityText, AppCompatTextView totalText, AppCompatTextView taxText, AppCompatTextView shippingText, AppCompatTextView noteText, AppCompatTextView statusText, AppCompatTextView typeText, AppCompatTextView categoryText, AppCompatTextView brandText, AppCompatTextView sizeText, AppCompatTextView colorText, AppCompatTextView weightText, AppCompatTextView stockText, AppCompatTextView skuText, AppCompatTextView codeText, AppCompatTextView rankText, AppCompatTextView scoreText, MaterialTextView headlineText, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView helperText, AppCompatTextView counterText, AppCompatTextView prefixText, AppCompatTextView suffixText, AppCompatTextView actionText, AppCompatTextView secondaryActionText, AppCompatTextView tertiaryText, AppCompatTextView badgeText, AppCompatTextView tooltipText, AppCompatTextView footerText, View bottomDivider) {
        // Java requires the superclass call first; it hands parent and root to ViewDataBinding
        // before any field is assigned.
        super(parent, root, localFieldCount);

        // Each argument is stored as given with no null check, so a field holds null whenever the
        // subclass passes null for it.
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.dividerView = dividerView;
        this.checkBox = checkBox;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.bannerPanel = bannerPanel;
        this.toolbarPanel = toolbarPanel;
        this.buttonRow = buttonRow;
        this.summaryPanel = summaryPanel;
        this.detailPanel = detailPanel;
        this.tagRow = tagRow;
        this.infoPanel = infoPanel;
        this.statusPanel = statusPanel;
        this.pricePanel = pricePanel;
        this.ratingPanel = ratingPanel;
        this.reviewPanel = reviewPanel;
        this.photoPanel = photoPanel;
        this.mapPanel = mapPanel;
        this.menuPanel = menuPanel;
        this.filterPanel = filterPanel;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.progressPanel = progressPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.footnoteText = footnoteText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.categoryText = categoryText;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.weightText = weightText;
        this.stockText = stockText;
        this.skuText = skuText;
        this.codeText = codeText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.headlineText = headlineText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.counterText = counterText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.actionText = actionText;
        this.secondaryActionText = secondaryActionText;
        this.tertiaryText = tertiaryText;
        this.badgeText = badgeText;
        this.tooltipText = tooltipText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }

}
