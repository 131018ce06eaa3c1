/*
 * Builds the concrete detail binding from an inflated view tree. A static table maps view ids to
 * slot numbers, ViewDataBinding.mapBindings uses it to fill a 98-entry array from the tree, and
 * the private constructor casts each slot and passes it by position to DetailLayoutBinding. Slots
 * 3 to 6 become one HeaderViewBinding and three DualViewBinding objects when they hold a view.
 * After construction the only state that changes is dirtyFlags, guarded by this object's lock:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is non-zero; no binding pass writes any view content.
 */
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

import kerry.express.th.mobile.tracking.R;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import co.th.common.common.view.custom.CustomTextLabelView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DetailLayoutBindingImpl extends DetailLayoutBinding {

    /**
     * Passing null to mapBindings means no included-layout table is supplied; the views in slots 3
     * to 6 are turned into their own bindings by the constructor instead.
     */
    private static final IncludedLayouts includedLayouts = null;
    // view id -> index in the bindings array
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Ids map to slots 7 to 97; slots 0 to 6 have no entry here and hold the root panel,
        // rootLayout, contentLayout and the four views the constructor wraps in included bindings.
        viewIdsMap.put(R.id.progressPanel, 7);
        viewIdsMap.put(R.id.closeButton, 8);
        viewIdsMap.put(R.id.captionText, 9);
        viewIdsMap.put(R.id.scrollView, 10);
        viewIdsMap.put(R.id.menuPanel, 11);
        viewIdsMap.put(R.id.errorText, 12);
        viewIdsMap.put(R.id.helperText, 13);
        viewIdsMap.put(R.id.mapPanel, 14);
        viewIdsMap.put(R.id.hintText, 15);
        viewIdsMap.put(R.id.fifthButton, 16);
        viewIdsMap.put(R.id.scoreText, 17);
        viewIdsMap.put(R.id.headlineText, 18);
        viewIdsMap.put(R.id.detailPanel, 19);
        viewIdsMap.put(R.id.thirdButton, 20);
        viewIdsMap.put(R.id.dateText, 21);
        viewIdsMap.put(R.id.timeText, 22);
        viewIdsMap.put(R.id.cardContainer, 23);
        viewIdsMap.put(R.id.fragmentContainer, 24);
        viewIdsMap.put(R.id.dividerView, 25);
        viewIdsMap.put(R.id.avatarImage, 26);
        viewIdsMap.put(R.id.firstDivider, 27);
        viewIdsMap.put(R.id.suffixText, 28);
        viewIdsMap.put(R.id.sixthButton, 29);
        viewIdsMap.put(R.id.prefixText, 30);
        viewIdsMap.put(R.id.footerText, 31);
        viewIdsMap.put(R.id.photoPanel, 32);
        viewIdsMap.put(R.id.rankText, 33);
        viewIdsMap.put(R.id.codeText, 34);
        viewIdsMap.put(R.id.secondDivider, 35);
        viewIdsMap.put(R.id.secondaryActionText, 36);
        viewIdsMap.put(R.id.actionText, 37);
        viewIdsMap.put(R.id.thirdDivider, 38);
        viewIdsMap.put(R.id.tertiaryText, 39);
        viewIdsMap.put(R.id.badgeText, 40);
        viewIdsMap.put(R.id.fourthButton, 41);
        viewIdsMap.put(R.id.firstPanel, 42);
        viewIdsMap.put(R.id.headerPanel, 43);
        viewIdsMap.put(R.id.titleText, 44);
        viewIdsMap.put(R.id.subtitleText, 45);
        viewIdsMap.put(R.id.firstButton, 46);
        viewIdsMap.put(R.id.contentPanel, 47);
        viewIdsMap.put(R.id.valueText, 48);
        viewIdsMap.put(R.id.bottomDivider, 49);
        viewIdsMap.put(R.id.thirdLabel, 50);
        viewIdsMap.put(R.id.secondLabel, 51);
        viewIdsMap.put(R.id.firstLabel, 52);
        viewIdsMap.put(R.id.tooltipText, 53);
        viewIdsMap.put(R.id.firstShimmer, 54);
        viewIdsMap.put(R.id.nameText, 55);
        viewIdsMap.put(R.id.secondPanel, 56);
        viewIdsMap.put(R.id.addressText, 57);
        viewIdsMap.put(R.id.footerPanel, 58);
        viewIdsMap.put(R.id.bannerPanel, 59);
        viewIdsMap.put(R.id.bodyText, 60);
        viewIdsMap.put(R.id.secondButton, 61);
        viewIdsMap.put(R.id.toolbarPanel, 62);
        viewIdsMap.put(R.id.footnoteText, 63);
        viewIdsMap.put(R.id.seventhButton, 64);
        viewIdsMap.put(R.id.filterPanel, 65);
        viewIdsMap.put(R.id.checkBox, 66);
        viewIdsMap.put(R.id.counterText, 67);
        viewIdsMap.put(R.id.secondShimmer, 68);
        viewIdsMap.put(R.id.buttonRow, 69);
        viewIdsMap.put(R.id.iconImage, 70);
        viewIdsMap.put(R.id.summaryPanel, 71);
        viewIdsMap.put(R.id.tagRow, 72);
        viewIdsMap.put(R.id.statusPanel, 73);
        viewIdsMap.put(R.id.taxText, 74);
        viewIdsMap.put(R.id.totalText, 75);
        viewIdsMap.put(R.id.shippingText, 76);
        viewIdsMap.put(R.id.pricePanel, 77);
        viewIdsMap.put(R.id.statusText, 78);
        viewIdsMap.put(R.id.noteText, 79);
        viewIdsMap.put(R.id.typeText, 80);
        viewIdsMap.put(R.id.reviewPanel, 81);
        viewIdsMap.put(R.id.weightText, 82);
        viewIdsMap.put(R.id.colorText, 83);
        viewIdsMap.put(R.id.stockText, 84);
        viewIdsMap.put(R.id.ratingPanel, 85);
        viewIdsMap.put(R.id.brandText, 86);
        viewIdsMap.put(R.id.categoryText, 87);
        viewIdsMap.put(R.id.sizeText, 88);
        viewIdsMap.put(R.id.infoPanel, 89);
        viewIdsMap.put(R.id.discountText, 90);
        viewIdsMap.put(R.id.priceText, 91);
        viewIdsMap.put(R.id.quantityText, 92);
        viewIdsMap.put(R.id.skuText, 93);
        viewIdsMap.put(R.id.emailText, 94);
        viewIdsMap.put(R.id.phoneText, 95);
        viewIdsMap.put(R.id.logoImage, 96);
        // Slot 97 is the highest, so the array needs at least 98 entries, the count passed to
        // mapBindings; a new id needs a new slot and a larger count.
        viewIdsMap.put(R.id.actionButton, 97);
    }

    /**
     * Each included binding is null when its slot held no view, so any use of these fields needs a
     * null check.
     */
    private final HeaderViewBinding includedPanelBinding;
    private final DualViewBinding includedRowBinding1;
    private final DualViewBinding includedRowBinding2;
    private final DualViewBinding includedRowBinding3;
    /**
     * Slot 0, the layout root; kept private and not exposed through the base class.
     */
    private final ConstraintLayout rootPanel;
    private final LinearLayoutCompat contentLayout;

    /**
     * Starts with every bit set, so hasPendingBindings answers true even before invalidateAll in
     * the constructor narrows it to 1; only zero versus non-zero is ever tested.
     */
    private long dirtyFlags = -1;

    public DetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 98 is the slot count for slots 0 to 97; mapBindings walks the tree under root and
        // returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, includedLayouts, viewIdsMap));
    }

    private DetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts every slot to the parameter type at the same position, so this cast list must
        // follow the base constructor's parameter order; for example slot 42 is cast to
        // carbon.widget.ConstraintLayout for firstPanel while slot 47 is cast to the androidx
        // ConstraintLayout for contentPanel, and a view of the other class there throws
        // ClassCastException. The 0 means no observable local fields.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[8], (MaterialButton) bindings[97], (AppCompatImageView) bindings[70], (CardView) bindings[23], (View) bindings[25], (AppCompatCheckBox) bindings[66], (AppCompatImageButton) bindings[46], (AppCompatImageButton) bindings[61], (AppCompatImageButton) bindings[20], (AppCompatImageButton) bindings[41], (AppCompatImageButton) bindings[16], (AppCompatImageButton) bindings[29], (AppCompatImageButton) bindings[64], (ImageView) bindings[96], (LinearLayoutCompat) bindings[1], (carbon.widget.ConstraintLayout) bindings[42], (carbon.widget.ConstraintLayout) bindings[56], (View) bindings[27], (View) bindings[35], (View) bindings[38], (carbon.widget.ConstraintLayout) bindings[43], (ConstraintLayout) bindings[47], (carbon.widget.ConstraintLayout) bindings[58], (ConstraintLayout) bindings[59], (ConstraintLayout) bindings[62], (LinearLayoutCompat) bindings[69], (ConstraintLayout) bindings[71], (carbon.widget.ConstraintLayout) bindings[19], (LinearLayoutCompat) bindings[72], (ConstraintLayout) bindings[89], (ConstraintLayout) bindings[73], (ConstraintLayout) bindings[77], (ConstraintLayout) bindings[85], (ConstraintLayout) bindings[81], (carbon.widget.ConstraintLayout) bindings[32], (carbon.widget.ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[65], (FragmentContainerView) bindings[24], (AppCompatImageView) bindings[26], (NestedScrollView) bindings[10], (ShimmerFrameLayout) bindings[54], (ShimmerFrameLayout) bindings[68], (CustomTextLabelView) bindings[52], (CustomTextLabelView) bindings[51], (CustomTextLabelView) bindings[50], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[45], (TextView) bindings[48], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[60], (AppCompatTextView) bindings[63], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[95], (AppCompatTextView) bindings[94], (AppCompatTextView) bindings[91], (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[92], (AppCompatTextView) bindings[75], (AppCompatTextView) bindings[74], (AppCompatTextView) bindings[76], (AppCompatTextView) bindings[79], (AppCompatTextView) bindings[78], (AppCompatTextView) bindings[80], (AppCompatTextView) bindings[87], (AppCompatTextView) bindings[86], (AppCompatTextView) bindings[88], (AppCompatTextView) bindings[83], (AppCompatTextView) bindings[82], (AppCompatTextView) bindings[84], (AppCompatTextView) bindings[93], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[17], (MaterialTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[67], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[31], (View) bindings[49]);
        this.rootPanel = (ConstraintLayout) bindings[0];
        // rootPanel, rootLayout and contentLayout get setTag without a null check, so slots 0, 1
        // and 2 must hold views or construction fails with a NullPointerException.
        this.rootPanel.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 3 becomes a HeaderViewBinding and slots 4, 5 and 6 become DualViewBinding objects,
        // each only when the slot holds a view.
        if (bindings[3] != null) {
            this.includedPanelBinding = HeaderViewBinding.bind((View) bindings[3]);
        } else {
            this.includedPanelBinding = null;
        }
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
        // setRootTag runs after all fields are set, then invalidateAll marks the binding dirty so
        // the next pass runs executeBindings once and clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock on this guards every read and write of dirtyFlags, in hasPendingBindings,
        // invalidateAll and executeBindings.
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
            // Sets a single bit instead of -1; either way the value is non-zero, which is all
            // hasPendingBindings checks.
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, since this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: no view is written, and afterwards
        // hasPendingBindings reports false until invalidateAll is called again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
