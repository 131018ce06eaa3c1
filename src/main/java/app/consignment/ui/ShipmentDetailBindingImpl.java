/*
 * Fills a shipment detail screen from a HandShakeShipmentDetailResponseModel using a bit set of
 * dirty flags. setModel records the model and sets bit 0x2, invalidateAll sets 0x4, and a loading
 * notification from the included loading layout sets 0x1. requestRebind later runs
 * executeBindings, which snapshots and clears the flags under the lock. Only when bit 0x2 or 0x4
 * is present does it read the model, format strings from resources and write text and visibility
 * to eleven views. The included loading binding is invalidated, polled for pending work and
 * executed together with this one.
 */
package app.consignment.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AnimationBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailCod;
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailContact;
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailCreated;
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel;
import kerry.express.th.mobile.tracking.BR;
import format.DateFormatter;

public class ShipmentDetailBindingImpl extends AbstractShipmentDetailBinding {

    /**
     * 26 matches the slot count passed to mapBindings: slot 0 is the root, 1 to 11 are the views
     * this class writes to, 12 is the included loading layout, and 13 to 25 are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Under the root (slot 0), the layout_loading_white include is bound into slot 12, which
        // the constructor casts to AnimationBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading_white"},
                new int[]{12},
                new int[]{R.layout.layout_loading_white});

        // Views with ids but no expressions; slots 1 to 11 are found through their binding tags
        // instead, which is why only those get setTag(null) below.
        sViewsWithIds.put(R.id.footerLayout, 13);
        sViewsWithIds.put(R.id.closeButton, 14);
        sViewsWithIds.put(R.id.totalAmountLabel, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.itemCountText, 17);
        sViewsWithIds.put(R.id.statusIcon, 18);
        sViewsWithIds.put(R.id.confirmButton, 19);
        sViewsWithIds.put(R.id.dividerTop, 20);
        sViewsWithIds.put(R.id.senderPhoneText, 21);
        sViewsWithIds.put(R.id.itemsList, 22);
        sViewsWithIds.put(R.id.headerLayout, 23);
        sViewsWithIds.put(R.id.cancelButton, 24);
        sViewsWithIds.put(R.id.dividerBottom, 25);
    }

    /**
     * Bit 0x1 means the loading layout raised BR.loading, 0x2 means a new model, and 0x4 means a
     * full invalidate; -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public ShipmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 26-slot array from the view tree; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ShipmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the loading binding at INDEX_LOADING, so onFieldChange can receive
        // its change notices.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[14]
                , (AppCompatButton) bindings[19]
                , (AppCompatButton) bindings[24]
                , (ImageView) bindings[18]
                , (AnimationBinding) bindings[12]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[16]
                , (RecyclerView) bindings[22]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[20]
                , (View) bindings[25]
        );
        // Registers the nested binding so it follows this binding's rebinds.
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the eleven views the layout writes to, so those tags are free
        // again after mapBindings has used them.
        this.codAmountText.setTag(null);
        this.codAmountLabel.setTag(null);
        this.accountText.setTag(null);
        this.referenceText.setTag(null);
        this.createdByText.setTag(null);
        this.createdDateText.setTag(null);
        this.senderAddressText.setTag(null);
        this.senderEmailText.setTag(null);
        this.senderNameText.setTag(null);
        this.senderPhoneLabel.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field index of the loading binding; the constructor passes 1 as the count, so 0 is the
     * only valid index.
     */
    private static final int INDEX_LOADING = 0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which falls inside the 0x6 mask and forces the next
            // executeBindings to rewrite every view even if the model is unchanged.
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so both redraw in full on the next pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings is
        // also what runs it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_LOADING:
                return onLoadingChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR.loading sets bit 0x1; other property ids are ignored and return false. Bit 0x1 lies
     * outside the 0x6 mask, so it makes hasPendingBindings true but rewrites no text view here.
     */
    private boolean onLoadingChanged(AnimationBinding loadingLayout, int fieldId) {
        if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so its own observers follow this
        // screen's lifecycle.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.model is the only variable accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((HandShakeShipmentDetailResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(HandShakeShipmentDetailResponseModel model) {
        // The field is assigned before the lock; the lock only guards the flags that
        // executeBindings reads and clears.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Raising BR.model before scheduling lets observers of this binding see the new model, and
        // the rebind then runs with bit 0x2 set.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and zeroes them in one locked step, so a setModel that arrives
            // during the pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HandShakeShipmentDetailResponseModel model = this.model;
        // 0x6 combines the model bit (0x2) and the full-invalidate bit (0x4), so either one leads
        // to re-reading the model; 0x1 alone skips this block.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        String modelBridaNor;
        String ref2Text;
        String modelSenderDisplayName;
        int ref2Visibility;
        String senderAddressString;
        String senderPhoneString;
        String totalAmountString;
        String ref1Text;
        String createdByString;
        String createdDateString;
        int selectableVisibility;
        int ref1Visibility;
        String itemCountString;
        if (modelDirtyFlags != 0L) {
            HandShakeShipmentDetailCod modelCod;
            String modelRef2;
            String modelItemCount;
            HandShakeShipmentDetailContact modelSender;
            boolean modelIsSelectable;
            HandShakeShipmentDetailCreated modelCreated;
            String modelRef1;
            double modelTotalAmount;
            // A null model still gets rendered: the total becomes 0.0, selectable becomes false
            // and the references become null. The later steps then show codAmountLabel and hide
            // createdDateText and senderAddressText.
            if (model != null) {
                modelCod = model.getCod();
                modelRef2 = model.getRef2();
                modelItemCount = model.itemCount();
                modelSender = model.getSender();
                modelIsSelectable = model.isSelectable();
                modelCreated = model.getCreated();
                modelRef1 = model.getRef1();
                modelTotalAmount = model.getTotalAmount();
            } else {
                modelTotalAmount = 0.0;
                modelCod = null;
                modelRef2 = null;
                modelItemCount = null;
                modelSender = null;
                modelIsSelectable = false;
                modelCreated = null;
                modelRef1 = null;
            }

            if (modelDirtyFlags != 0L) {
                dirtyFlags |= modelIsSelectable ? 0x40L : 0x20L;
            }

            // The COD account reaches accountText, or null when the model has no COD part.
            modelBridaNor = modelCod != null ? modelCod.getAccount() : null;
            // ref2 is formatted with stringSenderName and later written to senderAddressText. The
            // view named here only supplies Resources, as do the other views in the getString
            // calls below.
            ref2Text = senderAddressText.getResources().getString(R.string.stringSenderName, modelRef2);
            boolean modelRef2IsEmpty = TextUtils.isEmpty(modelRef2);
            // The item count goes through stringItemCount and ends up in codAmountText.
            itemCountString = codAmountText.getResources().getString(R.string.stringItemCount, modelItemCount);
            // Selectable hides codAmountLabel (GONE), and not selectable shows it. For a null
            // model, selectable is false, so the label is visible.
            selectableVisibility = modelIsSelectable ? View.GONE : View.VISIBLE;
            // Called even when created is null, so DateFormatter.formatCreated must accept null.
            String modelCreatedDate = DateFormatter.INSTANCE.formatCreated(modelCreated);
            // ref1 goes through stringCreatedDate and is written to createdDateText, which is
            // hidden when ref1 is empty.
            ref1Text = createdDateText.getResources().getString(R.string.stringCreatedDate, modelRef1);
            boolean modelRef1IsEmpty = TextUtils.isEmpty(modelRef1);
            // Boxed with Double.valueOf because getString takes its format arguments as Object
            // varargs.
            totalAmountString = totalAmountText.getResources().getString(R.string.stringTotalAmount, Double.valueOf(modelTotalAmount));

            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= modelRef2IsEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= modelRef1IsEmpty ? 0x100L : 0x80L;
            }

            String modelSenderAddress;
            String modelSenderPhoneNumber;
            // Without a sender, the address, phone and display name stay null, so senderNameText
            // is set to null text.
            if (modelSender != null) {
                modelSenderAddress = modelSender.getAddress();
                modelSenderPhoneNumber = modelSender.getPhoneNumber();
                modelSenderDisplayName = modelSender.displayName();
            } else {
                modelSenderAddress = null;
                modelSenderPhoneNumber = null;
                modelSenderDisplayName = null;
            }

            String modelCreatedBy = modelCreated != null ? modelCreated.getBy() : null;
            // TextUtils.isEmpty treats null and "" alike. A ref2 of "" or null gives GONE for
            // senderAddressText, while "A1" gives VISIBLE; ref1 and createdDateText follow the
            // same rule.
            ref2Visibility = modelRef2IsEmpty ? View.GONE : View.VISIBLE;
            // The formatted creation date is written to referenceText.
            createdDateString = referenceText.getResources().getString(R.string.stringDate, modelCreatedDate);
            ref1Visibility = modelRef1IsEmpty ? View.GONE : View.VISIBLE;
            // The sender address goes to senderEmailText, the phone to senderPhoneLabel and the
            // creator to createdByText.
            senderAddressString = senderEmailText.getResources().getString(R.string.stringAddress, modelSenderAddress);
            senderPhoneString = senderPhoneLabel.getResources().getString(R.string.stringPhone, modelSenderPhoneNumber);
            createdByString = createdByText.getResources().getString(R.string.stringCreatedBy, modelCreatedBy);
        } else {
            // These defaults are never written to views, since the guard below tests the same 0x6
            // mask that led here.
            ref1Visibility = 0;
            selectableVisibility = 0;
            createdDateString = null;
            createdByString = null;
            modelBridaNor = null;
            ref1Text = null;
            senderAddressString = null;
            ref2Text = null;
            ref2Visibility = 0;
            itemCountString = null;
            senderPhoneString = null;
            totalAmountString = null;
            modelSenderDisplayName = null;
        }

        // All eleven writes happen together whenever the model or a full invalidate is pending,
        // even if only one value changed.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.codAmountText, itemCountString);
            this.codAmountLabel.setVisibility(selectableVisibility);
            TextViewBindingAdapter.setText(this.accountText, modelBridaNor);
            TextViewBindingAdapter.setText(this.referenceText, createdDateString);
            TextViewBindingAdapter.setText(this.createdByText, createdByString);
            TextViewBindingAdapter.setText(this.createdDateText, ref1Text);
            this.createdDateText.setVisibility(ref1Visibility);
            TextViewBindingAdapter.setText(this.senderAddressText, ref2Text);
            this.senderAddressText.setVisibility(ref2Visibility);
            TextViewBindingAdapter.setText(this.senderEmailText, senderAddressString);
            TextViewBindingAdapter.setText(this.senderNameText, modelSenderDisplayName);
            TextViewBindingAdapter.setText(this.senderPhoneLabel, senderPhoneString);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountString);
        }
        // Runs after the block above and outside its guard, so the loading layout gets a pass
        // every time, including when only bit 0x1 was set.
        executeBindingsOn(loadingLayout);
    }
}
