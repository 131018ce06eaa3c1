/*
 * Shows an account summary from a HandShakeAccountSummaryBundle. setBundle stores the bundle and
 * sets bit 0x2, and executeBindings reads the bundle's bank and billing parts into eight
 * TextViews. mapBindings fills 24 slots: the root, the eight text views in slots 1 to 8, the
 * included loading overlay in slot 9 and fourteen views with ids after it. Dirty bits are 0x1 for
 * the overlay's loading property, 0x2 for the bundle and 0x4 for a full refresh. Texts are
 * rewritten only when 0x2 or 0x4 is set.
 */
package app.consignment.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.navigation_route.bundle.HandShakeAccountSummaryBundle;

import features.billing.labels.BillingLabelsKt;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import navigation_route.bundle.BillingBundle;
import navigation_route.bundle.PelleTraBundle;

import app.binding2.AnimationBinding;

public class HandShakeAccountSummaryBinding extends AccountSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the root view in slot 0, and its binding takes slot 9.
        sIncludes.setIncludes(0, new String[] {"layout_loading_white"}, new int[] {9}, new int[] {R.layout.layout_loading_white});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are not listed here. mapBindings finds those views by their binding tags,
        // which is why the constructor later clears those tags.
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.bankCard, 13);
        sViewsWithIds.put(R.id.bankIcon, 14);
        sViewsWithIds.put(R.id.billingIcon, 15);
        sViewsWithIds.put(R.id.bankHeader, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.billingHeader, 19);
        sViewsWithIds.put(R.id.billingCard, 20);
        sViewsWithIds.put(R.id.noteText, 21);
        sViewsWithIds.put(R.id.bottomLayout, 22);
        sViewsWithIds.put(R.id.statementButton, 23);
    }

    /**
     * -1L keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    public HandShakeAccountSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HandShakeAccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base constructor by position. The text views from slots 1 to 8
        // become the eight fields that are untagged below and written in executeBindings.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[11],
                (AppCompatButton) bindings[23], (CardView) bindings[20]
                , (CardView) bindings[13], (Guideline) bindings[17],
                (ImageView) bindings[14], (ImageView) bindings[15],
                (AnimationBinding) bindings[9]
                , (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[10], (TextView) bindings[16],
                (TextView) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[4], (TextView) bindings[19]
                , (TextView) bindings[8], (TextView) bindings[6]
                , (TextView) bindings[7], (TextView) bindings[21],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[12],
                 (View) bindings[18]);
        // Must follow super, which assigns loadingOverlay. It links the overlay binding to this
        // one as its container.
        setContainedBinding(this.loadingOverlay);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Clears the binding tag that mapBindings used to find each of these eight views.
        this.bankNameText.setTag(null);
        this.billingLabelText.setTag(null);
        this.bankSubtitleText.setTag(null);
        this.billingValueText.setTag(null);
        this.billingNameText.setTag(null);
        this.bankTitleText.setTag(null);
        this.billingDetailText.setTag(null);
        this.bankAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is folded into the full
            // refresh.
            mDirtyFlags = 0x4L;
        }
        loadingOverlay.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take it.
        if (BR.bundle == variableId) {
            setBundle((HandShakeAccountSummaryBundle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setBundle(@Nullable HandShakeAccountSummaryBundle bundle) {
        // The 0x2 bit set under the lock is what makes the next executeBindings reread the bundle.
        // A null bundle is accepted and clears the texts' sources.
        this.bundle = bundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bundle property, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((AnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(AnimationBinding LoadingLayout, int fieldId) {
        // Sets 0x1, which lies outside the 0x6 mask. A loading change therefore reruns only the
        // overlay and leaves the eight texts as they are.
        if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits a setter sets while the rest
            // of this method runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueName = null;
        String bundleBankName = null;
        String bundleBankCustomerName = null;
        String bundleBankLabelBalance = null;
        String bundleBankBankName = null;
        PelleTraBundle bundleGetBank = null;
        BillingBundle bundleGetBilling = null;
        int bundleBankLabelBalanceGetStringValueIdName = 0;
        String bundleGetBillingGet = null;
        String stringValueAddress = null;
        String stringValueLabelBalance = null;

        // 0x6 covers the bundle and full-refresh bits. For example, flags 0x2 after setBundle give
        // 0x2 & 0x6 = 2 and rebuild the texts, while 0x1 alone gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bundle both parts stay null, so every bank and billing value below
                // stays null.
                if (bundle != null) {
                    // read bundle.getBank
                    bundleGetBank = bundle.getBank();
                    // read bundle.getBilling
                    bundleGetBilling = bundle.getBilling();
                }


                // Context.getString below throws Resources.NotFoundException if the id from
                // getDisplayAccountTypeRes names no string, so that id must be valid whenever a
                // bank part is present.
                if (bundleGetBank != null) {
                    bundleBankName = bundleGetBank.getAccountName();
                    bundleBankCustomerName = bundleGetBank.getAccountNumber();
                    bundleBankLabelBalanceGetStringValueIdName = bundleGetBank.getDisplayAccountTypeRes();
                    bundleBankBankName = bundleGetBank.getBridaNorNo();
                    // the bank's balance label is a string resource id
                    bundleBankLabelBalance = getRoot().getContext().getString(bundleBankLabelBalanceGetStringValueIdName);
                }


                // Name, address and tax id are read only when the billing part is non-null.
                if (bundleGetBilling != null) {
                    stringValueName = bundleGetBilling.getName();
                    stringValueAddress = bundleGetBilling.getAddress();
                    bundleGetBillingGet = bundleGetBilling.getTaxID();
                }


            // Runs outside the null checks, so getBillingLabel receives a null billing part
            // whenever the bundle or its billing part is null.
            stringValueLabelBalance = BillingLabelsKt.getBillingLabel(bundleGetBilling, getRoot().getContext());
        }
        // Uses the same mask as above, so views are written only in passes that recomputed the
        // values. In other passes the locals are still null.
        if ((dirtyFlags & 0x6L) != 0) {

            // Values go to views by variable, not by matching names. For example, bankTitleText
            // gets the billing name and billingNameText gets the billing tax id.
            TextViewBindingAdapter.setText(this.bankNameText, bundleBankBankName);
            TextViewBindingAdapter.setText(this.billingLabelText, stringValueLabelBalance);
            TextViewBindingAdapter.setText(this.bankSubtitleText, bundleBankCustomerName);
            TextViewBindingAdapter.setText(this.billingValueText, stringValueAddress);
            TextViewBindingAdapter.setText(this.billingNameText, bundleGetBillingGet);
            TextViewBindingAdapter.setText(this.bankTitleText, stringValueName);
            TextViewBindingAdapter.setText(this.billingDetailText, bundleBankName);
            TextViewBindingAdapter.setText(this.bankAmountText, bundleBankLabelBalance);
        }
        // Runs the overlay's own pending bindings in every pass, including loading-only ones.
        executeBindingsOn(loadingOverlay);
    }
}
