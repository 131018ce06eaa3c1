package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import resid.ViewIds;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import co.th.common.common.view.custom.CustomTextLabelView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the detail layout without variables or expressions: it resolves views into the inherited
 * fields, binds the four included layouts, and its rebind pass does nothing except clear the dirty
 * state.
 */
public class DetailLayoutBindingImpl extends DetailLayoutBinding {

    /**
     * Null because the included layouts are bound by hand below, from fixed indices 3 to 6,
     * instead of through this table.
     */
    private static final IncludedLayouts includedLayouts = null;
    // view id -> index in the bindings array
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Indices start at 7 because 0 to 6 are taken by the root, rootLayout, contentLayout and
        // the four included layouts, which are found without this map. Each index here must equal
        // the one read in the constructor's cast list, and each must be unique below 98.
        viewIdsMap.put(ViewIds.progressPanel, 7);
        viewIdsMap.put(ViewIds.closeButton, 8);
        viewIdsMap.put(ViewIds.captionText, 9);
        viewIdsMap.put(ViewIds.scrollView, 10);
        viewIdsMap.put(ViewIds.menuPanel, 11);
        viewIdsMap.put(ViewIds.errorText, 12);
        viewIdsMap.put(ViewIds.helperText, 13);
        viewIdsMap.put(ViewIds.mapPanel, 14);
        viewIdsMap.put(ViewIds.hintText, 15);
        viewIdsMap.put(ViewIds.fifthButton, 16);
        viewIdsMap.put(ViewIds.scoreText, 17);
        viewIdsMap.put(ViewIds.headlineText, 18);
        viewIdsMap.put(ViewIds.detailPanel, 19);
        viewIdsMap.put(ViewIds.thirdButton, 20);
        viewIdsMap.put(ViewIds.dateText, 21);
        viewIdsMap.put(ViewIds.timeText, 22);
        viewIdsMap.put(ViewIds.cardContainer, 23);
        viewIdsMap.put(ViewIds.fragmentContainer, 24);
        viewIdsMap.put(ViewIds.dividerView, 25);
        viewIdsMap.put(ViewIds.avatarImage, 26);
        viewIdsMap.put(ViewIds.firstDivider, 27);
        viewIdsMap.put(ViewIds.suffixText, 28);
        viewIdsMap.put(ViewIds.sixthButton, 29);
        viewIdsMap.put(ViewIds.prefixText, 30);
        viewIdsMap.put(ViewIds.footerText, 31);
        viewIdsMap.put(ViewIds.photoPanel, 32);
        viewIdsMap.put(ViewIds.rankText, 33);
        viewIdsMap.put(ViewIds.codeText, 34);
        viewIdsMap.put(ViewIds.secondDivider, 35);
        viewIdsMap.put(ViewIds.secondaryActionText, 36);
        viewIdsMap.put(ViewIds.actionText, 37);
        viewIdsMap.put(ViewIds.thirdDivider, 38);
        viewIdsMap.put(ViewIds.tertiaryText, 39);
        viewIdsMap.put(ViewIds.badgeText, 40);
        viewIdsMap.put(ViewIds.fourthButton, 41);
        viewIdsMap.put(ViewIds.firstPanel, 42);
        viewIdsMap.put(ViewIds.headerPanel, 43);
        viewIdsMap.put(ViewIds.titleText, 44);
        viewIdsMap.put(ViewIds.subtitleText, 45);
        viewIdsMap.put(ViewIds.firstButton, 46);
        viewIdsMap.put(ViewIds.contentPanel, 47);
        viewIdsMap.put(ViewIds.valueText, 48);
        viewIdsMap.put(ViewIds.bottomDivider, 49);
        viewIdsMap.put(ViewIds.thirdLabel, 50);
        viewIdsMap.put(ViewIds.secondLabel, 51);
        viewIdsMap.put(ViewIds.firstLabel, 52);
        viewIdsMap.put(ViewIds.tooltipText, 53);
        viewIdsMap.put(ViewIds.firstShimmer, 54);
        viewIdsMap.put(ViewIds.nameText, 55);
        viewIdsMap.put(ViewIds.secondPanel, 56);
        viewIdsMap.put(ViewIds.addressText, 57);
        viewIdsMap.put(ViewIds.footerPanel, 58);
        viewIdsMap.put(ViewIds.bannerPanel, 59);
        viewIdsMap.put(ViewIds.bodyText, 60);
        viewIdsMap.put(ViewIds.secondButton, 61);
        viewIdsMap.put(ViewIds.toolbarPanel, 62);
        viewIdsMap.put(ViewIds.footnoteText, 63);
        viewIdsMap.put(ViewIds.seventhButton, 64);
        viewIdsMap.put(ViewIds.filterPanel, 65);
        viewIdsMap.put(ViewIds.checkBox, 66);
        viewIdsMap.put(ViewIds.counterText, 67);
        viewIdsMap.put(ViewIds.secondShimmer, 68);
        viewIdsMap.put(ViewIds.buttonRow, 69);
        viewIdsMap.put(ViewIds.iconImage, 70);
        viewIdsMap.put(ViewIds.summaryPanel, 71);
        viewIdsMap.put(ViewIds.tagRow, 72);
        viewIdsMap.put(ViewIds.statusPanel, 73);
        viewIdsMap.put(ViewIds.taxText, 74);
        viewIdsMap.put(ViewIds.totalText, 75);
        viewIdsMap.put(ViewIds.shippingText, 76);
        viewIdsMap.put(ViewIds.pricePanel, 77);
        viewIdsMap.put(ViewIds.statusText, 78);
        viewIdsMap.put(ViewIds.noteText, 79);
        viewIdsMap.put(ViewIds.typeText, 80);
        viewIdsMap.put(ViewIds.reviewPanel, 81);
        viewIdsMap.put(ViewIds.weightText, 82);
        viewIdsMap.put(ViewIds.colorText, 83);
        viewIdsMap.put(ViewIds.stockText, 84);
        viewIdsMap.put(ViewIds.ratingPanel, 85);
        viewIdsMap.put(ViewIds.brandText, 86);
        viewIdsMap.put(ViewIds.categoryText, 87);
        viewIdsMap.put(ViewIds.sizeText, 88);
        viewIdsMap.put(ViewIds.infoPanel, 89);
        viewIdsMap.put(ViewIds.discountText, 90);
        viewIdsMap.put(ViewIds.priceText, 91);
        viewIdsMap.put(ViewIds.quantityText, 92);
        viewIdsMap.put(ViewIds.skuText, 93);
        viewIdsMap.put(ViewIds.emailText, 94);
        viewIdsMap.put(ViewIds.phoneText, 95);
        viewIdsMap.put(ViewIds.logoImage, 96);
        viewIdsMap.put(ViewIds.actionButton, 97);
    }

    /**
     * Bindings for the included header and three rows; each is null when its view is absent from
     * the inflated layout.
     */
    private final HeaderViewBinding includedPanelBinding;
    private final DualViewBinding includedRowBinding1;
    private final DualViewBinding includedRowBinding2;
    private final DualViewBinding includedRowBinding3;
    private final ConstraintLayout rootPanel;
    private final LinearLayoutCompat contentLayout;

    /**
     * Starts as -1, every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public DetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 98 is the size of the bindings array: the highest index used, 97, plus one. Adding a
        // view at index 98 or above needs this count raised too, or the lookup has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, includedLayouts, viewIdsMap));
    }

    private DetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared type of the view at that index; for example index 1
        // becomes rootLayout as LinearLayoutCompat and index 97 becomes actionButton as
        // MaterialButton. Index order here follows the parent constructor's parameters, not the
        // numbering.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[8], (MaterialButton) bindings[97], (AppCompatImageView) bindings[70], (CardView) bindings[23], (View) bindings[25], (AppCompatCheckBox) bindings[66], (AppCompatImageButton) bindings[46], (AppCompatImageButton) bindings[61], (AppCompatImageButton) bindings[20], (AppCompatImageButton) bindings[41], (AppCompatImageButton) bindings[16], (AppCompatImageButton) bindings[29], (AppCompatImageButton) bindings[64], (ImageView) bindings[96], (LinearLayoutCompat) bindings[1], (carbon.widget.ConstraintLayout) bindings[42], (carbon.widget.ConstraintLayout) bindings[56], (View) bindings[27], (View) bindings[35], (View) bindings[38], (carbon.widget.ConstraintLayout) bindings[43], (ConstraintLayout) bindings[47], (carbon.widget.ConstraintLayout) bindings[58], (ConstraintLayout) bindings[59], (ConstraintLayout) bindings[62], (LinearLayoutCompat) bindings[69], (ConstraintLayout) bindings[71], (carbon.widget.ConstraintLayout) bindings[19], (LinearLayoutCompat) bindings[72], (ConstraintLayout) bindings[89], (ConstraintLayout) bindings[73], (ConstraintLayout) bindings[77], (ConstraintLayout) bindings[85], (ConstraintLayout) bindings[81], (carbon.widget.ConstraintLayout) bindings[32], (carbon.widget.ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[65], (FragmentContainerView) bindings[24], (AppCompatImageView) bindings[26], (NestedScrollView) bindings[10], (ShimmerFrameLayout) bindings[54], (ShimmerFrameLayout) bindings[68], (CustomTextLabelView) bindings[52], (CustomTextLabelView) bindings[51], (CustomTextLabelView) bindings[50], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[45], (TextView) bindings[48], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[60], (AppCompatTextView) bindings[63], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[95], (AppCompatTextView) bindings[94], (AppCompatTextView) bindings[91], (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[92], (AppCompatTextView) bindings[75], (AppCompatTextView) bindings[74], (AppCompatTextView) bindings[76], (AppCompatTextView) bindings[79], (AppCompatTextView) bindings[78], (AppCompatTextView) bindings[80], (AppCompatTextView) bindings[87], (AppCompatTextView) bindings[86], (AppCompatTextView) bindings[88], (AppCompatTextView) bindings[83], (AppCompatTextView) bindings[82], (AppCompatTextView) bindings[84], (AppCompatTextView) bindings[93], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[17], (MaterialTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[67], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[31], (View) bindings[49]);
        // Index 0 is always the root view passed in.
        this.rootPanel = (ConstraintLayout) bindings[0];
        // Clearing the tags on root, rootLayout and contentLayout removes the markers the lookup
        // used to find them, so later tag reads on these views start from null.
        this.rootPanel.setTag(null);
        this.rootLayout.setTag(null);
        // The include may be missing from some variants of the layout; without this check bind
        // would be handed a null view.
        if (bindings[3] != null) {
            this.includedPanelBinding = HeaderViewBinding.bind((View) bindings[3]);
        } else {
            this.includedPanelBinding = null;
        }
        // Index 2 is kept only privately; it has no field in the parent class.
        this.contentLayout = (LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        if (bindings[4] != null) {
            this.includedRowBinding1 = DualViewBinding.bind((View) bindings[4]);
        } else {
            this.includedRowBinding1 = null;
        }
        if (bindings[5] != null) {
            this.includedRowBinding2 = DualViewBinding.bind((View) bindings[5]);
        } else {
            this.includedRowBinding2 = null;
        }
        if (bindings[6] != null) {
            this.includedRowBinding3 = DualViewBinding.bind((View) bindings[6]);
        } else {
            this.includedRowBinding3 = null;
        }
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because dirtyFlags is written from invalidateAll and executeBindings, which
        // may run on different threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any non-zero value means a rebind is pending.
            dirtyFlags = 1;
        }
        // Requested outside the lock so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; it holds no
        // observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports the variable as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind: there are no expressions to apply, so after
            // this hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
