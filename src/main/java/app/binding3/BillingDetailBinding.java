/*
 * Binds a billing detail screen to a BillingViewModel. The view model's billing LiveData supplies
 * a name and a transformed tax ID for two text views, and two buttons pass clicks back to the view
 * model. Each change is recorded as a bit in mDirtyFlags: 0x1 when the observed LiveData changes,
 * 0x2 when setViewModel runs, and 0x4 on invalidateAll. A rebind is then requested, and
 * executeBindings later consumes and clears those bits. executeBindings also registers the
 * LiveData as local field 0, which routes later value changes through onFieldChange.
 */
package app.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.util3.DataTransformer;
import booking.receipt.BillingViewModel;
import ui.listeners.ClickHandler;
import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing;

public class BillingDetailBinding extends ItemActionsBinding implements ClickHandler.BillingActions {
    private static final ViewDataBinding.IncludedLayouts
            includedLayouts = null;
    /**
     * Maps layout view ids to slots 5 to 13 of the 14-entry array that mapBindings fills. Slots 0
     * to 4 are not listed here; they are found by their binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Pending-rebind bits: 0x1 means the billing value changed, 0x2 means the view model was
     * replaced, and 0x4 means a full rebind including click listeners. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.tab, 6);
        viewIdMap.put(R.id.note, 7);
        viewIdMap.put(R.id.billing_code, 8);
        viewIdMap.put(R.id.cardView, 9);
        viewIdMap.put(R.id.remark, 10);
        viewIdMap.put(R.id.addressView, 11);
        viewIdMap.put(R.id.noAddressLayout, 12);
        viewIdMap.put(R.id.noAddressTextView, 13);
    }

    public BillingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array; its slots must line up with viewIdMap and with
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private BillingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only index 0, the billing LiveData, is used.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (Toolbar) bindings[5]
                , (View) bindings[6]
        );
        // These views come from tag-based slots rather than viewIdMap, and their tags are cleared
        // once the references are held.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.firstTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ids 1 and 2 select the branch in onItemClick: 1 calls showLoading, 2 calls showError.
        this.firstClickListener = new ClickHandler(this, 1);
        // The listeners must exist before invalidateAll, because the executeBindings it schedules
        // attaches them.
        this.secondClickListener = new ClickHandler(this, 2);
        // Sets the 0x4 bit and schedules the first executeBindings, which attaches the click
        // listeners and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes every 0x7 test in
            // executeBindings, so earlier bits need not be kept.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id of the view model
        if (10 == variableId) {
            setViewModel((BillingViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the billing LiveData registered in executeBindings, and this
                // cast relies on that registration.
                return onBillingDataChanged((MutableLiveData<Billing>) object, fieldId);
        }
        return false;
    }

    private boolean onBillingDataChanged(MutableLiveData<Billing> LiveData, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits and gets its own pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String billingName = null;
        java.lang.String viewModelBillingTaxID = null;
        String transformedTaxID = null;
        BillingViewModel viewModel = this.viewModel;
        LiveData billingLiveData = null;
        kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing billing = null;

        // Each step below tolerates null. With no view model, billingLiveData stays null; with no
        // current value, taxID and name stay null.
        if ((dirtyFlags & 0x7) != 0) {


            if (viewModel != null) {
                // read viewModel.billing
                billingLiveData = viewModel.getBilling();
            }
            // Runs even when billingLiveData is null, so replacing the view model moves the
            // observation off the old LiveData. Example: setViewModel(vm) sets 0x2, this pass
            // registers vm.getBilling() at field 0, and a later value change on it sets 0x1
            // through onBillingDataChanged.
            updateLiveDataRegistration(0, billingLiveData);


            if (billingLiveData != null) {
                // read viewModel.billing.getValue()
                billing = (Billing) billingLiveData.getValue();
            }


            if (billing != null) {
                // read viewModel.billing.getValue().taxID
                viewModelBillingTaxID = billing.getTaxID();
                // read viewModel.billing.getValue().name
                billingName = billing.getName();
            }


            // read DataTransformer.transform(viewModel.billing.getValue().taxID)
            transformedTaxID = DataTransformer.transform(viewModelBillingTaxID);
        }
        // Listeners are attached only on a full rebind, that is after construction or
        // invalidateAll; billing or view model changes alone leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The primary button carries id 2 and so reaches showError, while the secondary button
            // below carries id 1 and reaches showLoading.
            this.primaryButton.setOnClickListener(this.secondClickListener);

            this.secondaryButton.setOnClickListener(this.firstClickListener);

        }
        if ((dirtyFlags & 0x7) != 0) {

            // Both texts are written on every pass with any dirty bit, receiving null name or the
            // transform of a null tax ID when no billing value is present.
            TextViewBindingAdapter.setText(this.labelView, billingName);
            TextViewBindingAdapter.setText(this.firstTextView, transformedTaxID);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same view
                // model; a click before any view model is set does nothing.
                BillingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                BillingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showError();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable BillingViewModel viewModel) {
        // The field is stored before the flag is raised, so the scheduled executeBindings reads
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
