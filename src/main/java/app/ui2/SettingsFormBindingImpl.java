/*
 * Concrete binding for the settings form whose one binding effect is giving fieldLayout error
 * padding. The public constructor has ViewDataBinding.mapBindings fill a 44-slot array from the
 * root view, placing views with ids through viewIdMap. The private constructor casts the slots
 * into the base class fields, keeps slot 0 as the root layout, sets dirtyFlags and calls
 * invalidateAll. That schedules executeBindings, which takes and clears the flags under the lock
 * and, when bit 0 is set, calls BindingHelpersKt.setErrorPadding.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.textfield.BindingHelpersKt;
import kerry.express.th.mobile.tracking.R;

public class SettingsFormBindingImpl extends SettingsFormBinding {

    /**
     * The layout's root view from slot 0, kept apart from the base class's rootLayout, which comes
     * from slot 23.
     */
    private final ConstraintLayout rootLayout12;
    /**
     * Pending-work bits guarded by this object's monitor; only bit 0 is tested, and any nonzero
     * value counts as pending.
     */
    private long dirtyFlags;
    private final static IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 2 to 43; slot 0 is the root, and slot 1, fieldLayout, has no entry
     * here.
     */
    private final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.passwordInput, 2);
        viewIdMap.put(R.id.emailInput, 3);
        viewIdMap.put(R.id.label7, 4);
        viewIdMap.put(R.id.badgeImage, 5);
        viewIdMap.put(R.id.nameInput, 6);
        viewIdMap.put(R.id.label14, 7);
        // Slot numbers do not follow field order: titleView's id takes slot 8, while the view with
        // id subtitleView takes slot 9, which becomes captionView.
        viewIdMap.put(R.id.titleView, 8);
        viewIdMap.put(R.id.subtitleView, 9);
        viewIdMap.put(R.id.fourthInput, 10);
        viewIdMap.put(R.id.label13, 11);
        viewIdMap.put(R.id.rightRow, 12);
        viewIdMap.put(R.id.label5, 13);
        viewIdMap.put(R.id.thirdInput, 14);
        viewIdMap.put(R.id.label12, 15);
        viewIdMap.put(R.id.firstInput, 16);
        viewIdMap.put(R.id.label9, 17);
        viewIdMap.put(R.id.leftRow, 18);
        viewIdMap.put(R.id.label4, 19);
        viewIdMap.put(R.id.summaryView, 20);
        viewIdMap.put(R.id.label11, 21);
        viewIdMap.put(R.id.innerLayout, 22);
        viewIdMap.put(R.id.rootLayout, 23);
        viewIdMap.put(R.id.leadingIcon, 24);
        viewIdMap.put(R.id.label1, 25);
        viewIdMap.put(R.id.dividerView, 26);
        viewIdMap.put(R.id.secondInput, 27);
        viewIdMap.put(R.id.label2, 28);
        viewIdMap.put(R.id.label10, 29);
        viewIdMap.put(R.id.label3, 30);
        viewIdMap.put(R.id.outlinedInput, 31);
        viewIdMap.put(R.id.secondPanel, 32);
        viewIdMap.put(R.id.helperIcon, 33);
        viewIdMap.put(R.id.label8, 34);
        viewIdMap.put(R.id.clearIcon, 35);
        viewIdMap.put(R.id.secondarySwitch, 36);
        viewIdMap.put(R.id.prefixView, 37);
        viewIdMap.put(R.id.label15, 38);
        // The view with id contentLayout lands in slot 39, which is passed to the base class as
        // firstPanel.
        viewIdMap.put(R.id.contentLayout, 39);
        viewIdMap.put(R.id.iconImage, 40);
        viewIdMap.put(R.id.hintLabel, 41);
        viewIdMap.put(R.id.toggleSwitch, 42);
        viewIdMap.put(R.id.submitButton, 43);
    }

    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing inside the lock means a concurrent invalidateAll sets a flag for
            // the next pass instead of being lost; the helper call then runs outside the lock.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction dirtyFlags is 1, so 1 & 1 = 1 and the padding is applied; a later
        // pass with flags at 0 calls nothing.
        if ((j & 1) != 0) {
            BindingHelpersKt.setErrorPadding(this.fieldLayout, true);
        }
    }

    public SettingsFormBindingImpl(DataBindingComponent component, View root) {
        // 44 is the slot count, 0 through 43.
        this(component, root, ViewDataBinding.mapBindings(component, root, 44, includes, viewIdMap));
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The base gets a local field count of 0, so no observed field can change.
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        // Reports true for any id and stores nothing.
        return true;
    }

    private SettingsFormBindingImpl(DataBindingComponent component, View root, Object[] objArr) {
        // Slot 1 goes to fieldLayout; every other argument's slot comes from viewIdMap, and each
        // of slots 2 to 43 is used exactly once.
        super(component, root, 0, (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[23], (ImageView) objArr[5], (AppCompatTextView) objArr[9], (AppCompatButton) objArr[43], (AppCompatEditText) objArr[16], (AppCompatEditText) objArr[27], (TextInputEditText) objArr[31], (AppCompatTextView) objArr[20], (AppCompatEditText) objArr[14], (AppCompatEditText) objArr[10], (AppCompatEditText) objArr[6], (AppCompatTextView) objArr[37], (AppCompatEditText) objArr[3], (AppCompatEditText) objArr[2], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[40], (AppCompatImageView) objArr[33], (AppCompatImageView) objArr[35], (View) objArr[26], (ConstraintLayout) objArr[22], (TextInputLayout) objArr[1], (LinearLayoutCompat) objArr[18], (LinearLayoutCompat) objArr[12], (ConstraintLayout) objArr[39], (ConstraintLayout) objArr[32], (SwitchCompat) objArr[42], (SwitchCompat) objArr[36], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[30], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[41], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[34], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[38]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        // Clears the tag on fieldLayout, as is done for the root layout next.
        this.fieldLayout.setTag(null);
        this.rootLayout12 = (ConstraintLayout) objArr[0];
        this.rootLayout12.setTag(null);
        // Associates this binding with root so it can be looked up from that view.
        setRootTag(root);
        // This schedules the first pass, which calls BindingHelpersKt.setErrorPadding on
        // fieldLayout.
        invalidateAll();
    }

}
