/*
 * Data-binding class for a ConstraintLayout-rooted item layout that shows an invoice date and
 * embeds an included loading layout. The constructor maps eleven view slots, passes them to the
 * superclass, and registers the included binding as the one observed local field. setInvoice and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and updates the subtitle text only when the invoice bit or the full-invalidate
 * bit is set. Pending state, invalidation and lifecycle owner are all forwarded to the included
 * binding, so parent and include stay in step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AnimationBinding;

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.InvoiceDate;

public class LoadingBinding extends ItemInvoiceBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change in the included binding, bit 2 a new invoice, and bit 4 a full
     * invalidate; the constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // Eleven slots in total: slot 0 is the root, slot 1 the subtitle, slot 2 the included
        // layout, and slots 3 to 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares one include, found under root slot 0 and stored in slot 2, which the
        // constructor casts to AnimationBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{2}, new int[]{2131559090});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365049, 3);
        sViewsWithIds.put(2131362124, 4);
        sViewsWithIds.put(2131362551, 5);
        sViewsWithIds.put(2131363357, 6);
        sViewsWithIds.put(2131362314, 7);
        sViewsWithIds.put(2131362171, 8);
        sViewsWithIds.put(2131365303, 9);
        sViewsWithIds.put(2131365505, 10);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 1 declares one observed local field, the included binding, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, view, 1, (AppCompatImageButton)objects[4], (Button)objects[8], (Button) objects[7], (CardView)objects[5], (ImageView)objects[6], (AnimationBinding) objects[2], (ConstraintLayout)objects[3], (TextView)objects[9], (TextView)objects[1], (TextView)objects[10]);
        // Makes the included binding a child of this one so its rebinds are driven through this
        // binding.
        super.setContainedBinding(this.viewState);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so the subtitle is found via its tag, which is
        // then cleared.
        this.textSubtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onLoadingChanged(AnimationBinding animationBinding, int fieldId) {
        // Only fieldId 0 marks bit 1 dirty; any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0:
                handled = onLoadingChanged((AnimationBinding)object, fieldId);
                return handled;
        }
        return handled;
    }

    @Override
    public void setInvoice(InvoiceDate invoiceDate) {
        this.mInvoice = invoiceDate;
        synchronized (this) {
            // Bit 2 falls inside the 6 mask in executeBindings, so the next pass rewrites the
            // subtitle.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 6, the same id setInvoice notifies, is accepted; any other id returns
        // false and leaves state alone.
        if (6 == variableId) {
            this.setInvoice((InvoiceDate) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InvoiceDate invoice;
        // The flags are read and cleared under the lock, so a setInvoice racing with this pass is
        // either picked up now or left set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        invoice = this.mInvoice;
        String textSubTitleBindingAdapters = null;
        // 6 covers bits 2 and 4. After setInvoice the flags are 2, so 6 & 2 = 2 and the text
        // updates. A change only in the include leaves flags at 1, so 6 & 1 = 0 and the subtitle
        // is left unchanged.
        long invoiceDirty = 6L & dirtyFlags;
        if (invoiceDirty != 0L && invoice != null) {
            textSubTitleBindingAdapters = invoice.getDate();
        }
        if (invoiceDirty != 0L) {
            // With a null invoice and a dirty bit set, this passes null as the text.
            TextViewBindingAdapter.setText(this.textSubtitle, textSubTitleBindingAdapters);
        }
        // The include is executed on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending when only the included binding has work queued.
        if (this.viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside the 6 mask, so a full invalidate also rewrites the subtitle on the
            // next pass.
            this.mDirtyFlags = 4L;
        }
        this.viewState.invalidateAll();
        this.requestRebind();
    }

}
