/*
 * Collects the views of a large form layout into a 112-slot array and passes them by index to its
 * superclass, then applies fixed settings to the fourteen views found by tag. The public
 * constructor runs ViewDataBinding.mapBindings with the id table built in the static block. The
 * private constructor casts each slot, clears the tags of the tag-found views, registers the root
 * and calls invalidateAll. That schedules executeBindings, which consumes the single dirty bit in
 * mDirtyFlags under the instance lock. It then sets a numeric filter on phoneInput and error
 * padding on thirteen text-input layouts.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.textfield.BindingHelpersKt;

/**
 * The superclass receives well over a hundred view references positionally, so the cast order in
 * the constructor below decides which view each of its fields holds.
 */
public class FormBinding extends FragmentBookingCreationRecipientInfoBinding {

    /**
     * null because the layout has no included sub-layouts to resolve.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for views found by id, covering slots 15 to 111. Slot 0 is the root, and
     * slots 1 to 14 are left for views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.footerContainer maps to 15, and the private constructor passes
        // (ConstraintLayout) bindings[15] to the superclass.
        sViewsWithIds.put(R.id.footerContainer, 15);
        sViewsWithIds.put(R.id.menuButton, 16);
        sViewsWithIds.put(R.id.statusText, 17);
        sViewsWithIds.put(R.id.formScroll, 18);
        sViewsWithIds.put(R.id.formContent, 19);
        sViewsWithIds.put(R.id.formHeading, 20);
        sViewsWithIds.put(R.id.clearButton, 21);
        sViewsWithIds.put(R.id.contactCard, 22);
        sViewsWithIds.put(R.id.contactCardIcon, 23);
        sViewsWithIds.put(R.id.contactCardTitle, 24);
        sViewsWithIds.put(R.id.contactCardEditButton, 25);
        sViewsWithIds.put(R.id.fullNameEdit, 26);
        sViewsWithIds.put(R.id.fullNameLabel, 27);
        sViewsWithIds.put(R.id.contactDivider, 28);
        sViewsWithIds.put(R.id.contactHint, 29);
        sViewsWithIds.put(R.id.addressHeading, 30);
        sViewsWithIds.put(R.id.addressGroup, 31);
        sViewsWithIds.put(R.id.addressCard, 32);
        sViewsWithIds.put(R.id.addressCardIcon, 33);
        sViewsWithIds.put(R.id.addressCardTitle, 34);
        sViewsWithIds.put(R.id.addressCardEditButton, 35);
        sViewsWithIds.put(R.id.addressCardSubtitle, 36);
        sViewsWithIds.put(R.id.streetEdit, 37);
        sViewsWithIds.put(R.id.streetLabel, 38);
        sViewsWithIds.put(R.id.streetCaption, 39);
        sViewsWithIds.put(R.id.streetHint, 40);
        sViewsWithIds.put(R.id.houseNumberEdit, 41);
        sViewsWithIds.put(R.id.houseNumberRow, 42);
        sViewsWithIds.put(R.id.houseNumberLabel, 43);
        sViewsWithIds.put(R.id.houseNumberHint, 44);
        sViewsWithIds.put(R.id.areaEdit, 45);
        sViewsWithIds.put(R.id.areaLabel, 46);
        sViewsWithIds.put(R.id.areaHint, 47);
        sViewsWithIds.put(R.id.cityEdit, 48);
        sViewsWithIds.put(R.id.cityLabel, 49);
        sViewsWithIds.put(R.id.cityHint, 50);
        sViewsWithIds.put(R.id.stateEdit, 51);
        sViewsWithIds.put(R.id.stateCaption, 52);
        sViewsWithIds.put(R.id.stateLabel, 53);
        sViewsWithIds.put(R.id.postalCodeEdit, 54);
        sViewsWithIds.put(R.id.postalCodeCard, 55);
        sViewsWithIds.put(R.id.postalCodeIcon, 56);
        sViewsWithIds.put(R.id.postalCodeLabel, 57);
        sViewsWithIds.put(R.id.postalCodeClearButton, 58);
        sViewsWithIds.put(R.id.postalCodeHint, 59);
        sViewsWithIds.put(R.id.countryEdit, 60);
        sViewsWithIds.put(R.id.countryLabel, 61);
        sViewsWithIds.put(R.id.countryContainer, 62);
        sViewsWithIds.put(R.id.companyEdit, 63);
        sViewsWithIds.put(R.id.companyCaption, 64);
        sViewsWithIds.put(R.id.companyLabel, 65);
        sViewsWithIds.put(R.id.companyContainer, 66);
        sViewsWithIds.put(R.id.companyHint, 67);
        sViewsWithIds.put(R.id.companyNote, 68);
        sViewsWithIds.put(R.id.landmarkEdit, 69);
        sViewsWithIds.put(R.id.landmarkLabel, 70);
        sViewsWithIds.put(R.id.landmarkHint, 71);
        sViewsWithIds.put(R.id.noteEdit, 72);
        sViewsWithIds.put(R.id.noteGroup, 73);
        sViewsWithIds.put(R.id.noteContainer, 74);
        sViewsWithIds.put(R.id.noteLabel, 75);
        sViewsWithIds.put(R.id.noteHint, 76);
        sViewsWithIds.put(R.id.avatarImage, 77);
        sViewsWithIds.put(R.id.avatarCaption, 78);
        sViewsWithIds.put(R.id.loadingShimmer, 79);
        sViewsWithIds.put(R.id.bottomDivider, 80);
        sViewsWithIds.put(R.id.previewCard, 81);
        sViewsWithIds.put(R.id.previewIcon, 82);
        sViewsWithIds.put(R.id.previewTitle, 83);
        sViewsWithIds.put(R.id.previewSubtitle, 84);
        sViewsWithIds.put(R.id.submitButton, 85);
        sViewsWithIds.put(R.id.rowContainer, 86);
        sViewsWithIds.put(R.id.optionsList, 87);
        // The option block uses four consecutive slots per entry in the order row, label, value,
        // detail. For example, the first entry takes 88 to 91 and the fifth takes 104 to 107.
        sViewsWithIds.put(R.id.firstOptionRow, 88);
        sViewsWithIds.put(R.id.firstOptionLabel, 89);
        sViewsWithIds.put(R.id.firstOptionValue, 90);
        sViewsWithIds.put(R.id.firstOptionDetail, 91);
        sViewsWithIds.put(R.id.secondOptionRow, 92);
        sViewsWithIds.put(R.id.secondOptionLabel, 93);
        sViewsWithIds.put(R.id.secondOptionValue, 94);
        sViewsWithIds.put(R.id.secondOptionDetail, 95);
        sViewsWithIds.put(R.id.thirdOptionRow, 96);
        sViewsWithIds.put(R.id.thirdOptionLabel, 97);
        sViewsWithIds.put(R.id.thirdOptionValue, 98);
        sViewsWithIds.put(R.id.thirdOptionDetail, 99);
        sViewsWithIds.put(R.id.fourthOptionRow, 100);
        sViewsWithIds.put(R.id.fourthOptionLabel, 101);
        sViewsWithIds.put(R.id.fourthOptionValue, 102);
        sViewsWithIds.put(R.id.fourthOptionDetail, 103);
        sViewsWithIds.put(R.id.fifthOptionRow, 104);
        sViewsWithIds.put(R.id.fifthOptionLabel, 105);
        sViewsWithIds.put(R.id.fifthOptionValue, 106);
        sViewsWithIds.put(R.id.fifthOptionDetail, 107);
        sViewsWithIds.put(R.id.optionsFootnote, 108);
        sViewsWithIds.put(R.id.optionsCaption, 109);
        sViewsWithIds.put(R.id.footerImage, 110);
        sViewsWithIds.put(R.id.actionButton, 111);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so a pending pass is reported before invalidateAll narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FormBinding(DataBindingComponent bindingComponent, View view) {
        // 112 is one past 111, the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 112, sIncludes, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type inflated for that slot, or the constructor throws
        // ClassCastException. Slots 55, 81, 32 and 22 are carbon ConstraintLayouts, and slots 110
        // and 77 are carbon ImageViews, not the AndroidX classes of the same simple name. The five
        // option rows are passed in the order 104, 88, 92, 100, 96, so parameter position, not row
        // number, decides which field gets which row.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[16], (AppCompatButton) bindings[85],
                (AppCompatButton) bindings[111], (Group) bindings[73], (AppCompatTextView) bindings[64],
                (TextInputEditText) bindings[63], (TextInputEditText) bindings[11], (TextInputEditText) bindings[69],
                (AppCompatTextView) bindings[84], (TextInputEditText) bindings[26], (TextInputEditText) bindings[51],
                (TextInputEditText) bindings[48], (TextInputEditText) bindings[54], (TextInputEditText) bindings[60],
                (TextInputEditText) bindings[37], (TextInputEditText) bindings[72], (TextInputEditText) bindings[41],
                (TextInputEditText) bindings[45], (Group) bindings[31], (AppCompatImageButton) bindings[21],
                (AppCompatImageView) bindings[56], (AppCompatImageButton) bindings[58], (AppCompatImageButton) bindings[25],
                (AppCompatImageView) bindings[33], (AppCompatImageButton) bindings[35], (AppCompatImageView) bindings[23],
                (ImageView) bindings[110], (ImageView) bindings[77], (AppCompatImageView) bindings[82],
                (ConstraintLayout) bindings[62], (ConstraintLayout) bindings[66], (View) bindings[28],
                (LinearLayoutCompat) bindings[19], (carbon.widget.ConstraintLayout) bindings[55],
                (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[12],
                (ConstraintLayout) bindings[74], (LinearLayoutCompat) bindings[42],
                (carbon.widget.ConstraintLayout) bindings[81], (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[1], (ConstraintLayout) bindings[86], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[5], (carbon.widget.ConstraintLayout) bindings[32],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (TextInputLayout) bindings[2],
                (LinearLayoutCompat) bindings[87], (ConstraintLayout) bindings[104], (ConstraintLayout) bindings[88],
                (ConstraintLayout) bindings[92], (ConstraintLayout) bindings[100], (ConstraintLayout) bindings[96],
                (TextInputLayout) bindings[13], (carbon.widget.ConstraintLayout) bindings[22],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (NestedScrollView) bindings[18],
                (ShimmerFrameLayout) bindings[79], (ConstraintLayout) bindings[15], (MaterialTextView) bindings[30],
                (MaterialTextView) bindings[20], (AppCompatTextView) bindings[78], (MaterialTextView) bindings[61],
                (AppCompatTextView) bindings[65], (MaterialTextView) bindings[68], (MaterialTextView) bindings[67],
                (MaterialTextView) bindings[57], (AppCompatTextView) bindings[52], (MaterialTextView) bindings[83],
                (MaterialTextView) bindings[50], (MaterialTextView) bindings[49], (MaterialTextView) bindings[47],
                (MaterialTextView) bindings[46], (MaterialTextView) bindings[29], (MaterialTextView) bindings[34],
                (MaterialTextView) bindings[53], (MaterialTextView) bindings[59], (MaterialTextView) bindings[36],
                (AppCompatTextView) bindings[109], (AppCompatTextView) bindings[106],
                (AppCompatTextView) bindings[105], (AppCompatTextView) bindings[107],
                (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[89],
                (AppCompatTextView) bindings[91], (AppCompatTextView) bindings[94],
                (AppCompatTextView) bindings[93], (AppCompatTextView) bindings[95],
                (AppCompatTextView) bindings[102], (AppCompatTextView) bindings[101],
                (AppCompatTextView) bindings[103], (AppCompatTextView) bindings[98],
                (AppCompatTextView) bindings[97], (AppCompatTextView) bindings[99],
                (AppCompatTextView) bindings[108], (MaterialTextView) bindings[70],
                (MaterialTextView) bindings[27], (MaterialTextView) bindings[24],
                (AppCompatTextView) bindings[76], (AppCompatTextView) bindings[75],
                (MaterialTextView) bindings[71], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[39], (MaterialTextView) bindings[40],
                (MaterialTextView) bindings[38], (MaterialTextView) bindings[44],
                (MaterialTextView) bindings[43], (View) bindings[80]);

        // These fourteen views fill the tag-found slots 1 to 14, whose casts give thirteen
        // TextInputLayouts and one TextInputEditText. Each is configured in executeBindings, and
        // each tag is cleared once mapBindings has matched it.
        phoneInput.setTag(null);
        emailLayout.setTag(null);
        phoneLayout.setTag(null);
        addressLayout.setTag(null);
        nameLayout.setTag(null);
        cityLayout.setTag(null);
        provinceLayout.setTag(null);
        postalCodeLayout.setTag(null);
        districtLayout.setTag(null);
        noteLayout.setTag(null);
        landmarkLayout.setTag(null);
        buildingLayout.setTag(null);
        streetLayout.setTag(null);
        searchLayout.setTag(null);

        // Slot 0 holds the root view; the cast requires the layout's top view to be an AndroidX
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(view);

        // Queues the first executeBindings pass; without it the fixed settings would not be
        // applied until something else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced by 0x1, the only bit executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means an invalidateAll that lands during the
        // pass leaves its bit for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With 0x1 from invalidateAll the mask test is nonzero and all fourteen calls run. A pass
        // with no new invalidation sees 0 and changes nothing, so these settings are reapplied
        // only after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The arguments true and 5 are handed unchanged to BindingHelpersKt.setNumericFilter,
            // which decides what they do.
            BindingHelpersKt.setNumericFilter(phoneInput, true, 5);
            BindingHelpersKt.setErrorPadding(emailLayout, true);
            BindingHelpersKt.setErrorPadding(phoneLayout, true);
            BindingHelpersKt.setErrorPadding(addressLayout, true);
            BindingHelpersKt.setErrorPadding(nameLayout, true);
            BindingHelpersKt.setErrorPadding(cityLayout, true);
            BindingHelpersKt.setErrorPadding(provinceLayout, true);
            BindingHelpersKt.setErrorPadding(postalCodeLayout, true);
            BindingHelpersKt.setErrorPadding(districtLayout, true);
            BindingHelpersKt.setErrorPadding(noteLayout, true);
            BindingHelpersKt.setErrorPadding(landmarkLayout, true);
            BindingHelpersKt.setErrorPadding(buildingLayout, true);
            BindingHelpersKt.setErrorPadding(streetLayout, true);
            BindingHelpersKt.setErrorPadding(searchLayout, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value or setting a dirty bit, so no
        // variable ever triggers a rebind.
        return true;
    }
}
