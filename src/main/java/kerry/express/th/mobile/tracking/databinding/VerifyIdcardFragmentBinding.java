/*
 * Works through three dirty bits: 0x1 marks a change inside the observed IdCard LiveData, 0x2 a
 * new view model, and 0x4 a full rebind. Setters and LiveData callbacks only set bits and request
 * a rebind. executeBindings later takes and clears those bits under the lock and reapplies just
 * the bindings they mark.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.textwatcher.FormatEditText;
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding of the ID card verification screen (verify_idcard_fragment), the twin of the passport
 * screen's: viewmodel.IdCard is shown in and written back from edtIdCard, and btnSubmit calls
 * viewmodel.onSubmitClick.
 */
public class VerifyIdcardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FancyButton btnSubmit;
    @NonNull
    public final FormatEditText edtIdCard;

    @Nullable
    protected VerifyAccountViewModel mViewmodel;

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces that with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads mViewmodel when the text changes, not when the listener is made, so it follows later
     * setViewmodel calls. With no view model, or no IdCard, the typed text is dropped.
     */
    private final InverseBindingListener edtIdCardAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            VerifyAccountViewModel viewmodel = mViewmodel;
            if (viewmodel != null && viewmodel.getIdCard() != null) {
                viewmodel.getIdCard().setValue(TextViewBindingAdapter.getTextString(edtIdCard));
            }
        }
    };

    public VerifyIdcardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VerifyIdcardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings uses for the IdCard LiveData.
        super(bindingComponent, root, 1);
        this.edtIdCard = (FormatEditText) bindings[1];
        this.btnSubmit = (FancyButton) bindings[2];
        this.edtIdCard.setTag(null);
        this.btnSubmit.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public VerifyAccountViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setViewmodel(@Nullable VerifyAccountViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        // executeBindings reads and clears mDirtyFlags under this same lock, so a bit set from
        // another thread is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewmodel((VerifyAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A change there sets bit 0x1, which refreshes the text but
        // leaves the click listener alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyAccountViewModel viewmodel = mViewmodel;
        MutableLiveData<String> idCard = null;
        String idCardValue = null;
        // updateLiveDataRegistration moves observation to the current IdCard, or drops it when
        // idCard is null, so that later changes reach onFieldChange.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                idCard = viewmodel.getIdCard();
            }
            updateLiveDataRegistration(0, idCard);
            if (idCard != null) {
                idCardValue = idCard.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for 0x2 or 0x4, since a text change cannot replace the view model. With no
            // view model, the button gets no listener.
            this.btnSubmit.setOnClickListener(viewmodel == null ? null : viewmodel::onSubmitClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.edtIdCard, idCardValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, so the watcher is set once rather than after each
            // text update.
            TextViewBindingAdapter.setTextWatcher(this.edtIdCard, null, null, null, edtIdCardAttrChanged);
        }
    }
}
