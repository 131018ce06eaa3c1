/*
 * Binds one cash-on-delivery batch row. A BatchItem supplies the title, the consignment map and
 * the COD amount, and a CodItemHandler supplies the status text and receives card taps. Setters
 * store the value, set a dirty bit (item 0x1, handler 0x2, everything 0x4) and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, derives every display value from
 * the item, and writes only the views whose inputs changed. The click listener reads the current
 * handler and item when tapped, so it is attached once per full rebind.
 */
package app.consignment.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel;

import java.util.Map;

import androidx.appcompat.content.res.AppCompatResources;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShipmentItemCodBindingImpl extends ShipmentItemCodBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are only located, never bound, and take slots 7 to 12. Slot 0 is the root,
        // and slots 1 to 6, not listed here, hold the bound views.
        sViewsWithIds.put(R.id.itemIcon, 7);
        sViewsWithIds.put(R.id.iconCard, 8);
        sViewsWithIds.put(R.id.infoCard, 9);
        sViewsWithIds.put(R.id.noteText, 10);
        sViewsWithIds.put(R.id.arrowIcon, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    /**
     * Begins with all bits set, so hasPendingBindings is true from construction until
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShipmentItemCodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShipmentItemCodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.countView.setTag(null);
        this.statusView.setTag(null);
        this.codCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 masks, and it is the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((shipmentlist.HandShakeShipmentAdapter.CodItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable shipmentlist.HandShakeShipmentAdapter.CodItemHandler Handler) {
        // A handler change alone (0x2) refreshes only the status text, because the other views are
        // gated on 0x5.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets its bit
        // again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem item = mItem;
        shipmentlist.HandShakeShipmentAdapter.CodItemHandler handler = mHandler;
        java.lang.String itemTitle = null;
        boolean itemTitleIsNull = false;
        int countViewVisibility = 0;
        java.lang.String titleText = null;
        Drawable statusBackground = null;
        int statusTextColor = 0;
        java.lang.String valueText = null;
        int valueViewVisibility = 0;
        java.lang.String handlerStatusForItemCut = null;

        // 0x7 means anything changed, and 0x5 means the item changed or everything is invalid. A
        // handler change alone skips the item computations.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                Map<String, Boolean> itemCodItems = null;
                boolean itemHideCount = false;
                HandShakeShipmentResponseModel.Cod itemCod = null;
                // With a null item, the count is 0 and nothing is selected. The count view is
                // shown, the detail reads "-" and the value view is gone.
                if (item != null) {
                    itemCodItems = item.getConsignments();
                    itemHideCount = item.getHideCount();
                    itemTitle = item.getName();
                    itemCod = item.getCod();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Bits from 0x8 upward record which branch of each condition was taken. They
                    // live only in this local copy; mDirtyFlags is only ever reset to 0 here.
                    dirtyFlags |= itemHideCount ? 0x400L : 0x200L;
                }
                int codItemCount = 0;
                boolean anySelected = false;
                // Example: consignments {A=true, B=false} give a count of 2 and anySelected true,
                // so the title shows 2 and the status takes the selected drawable and colour.
                // {A=false} or an empty map gives the unselected look.
                if (itemCodItems != null) {
                    codItemCount = itemCodItems.size();
                    anySelected = itemCodItems.containsValue(Boolean.TRUE);
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= anySelected ? 0x140L : 0xa0L;
                }
                countViewVisibility = itemHideCount ? View.GONE : View.VISIBLE;
                itemTitleIsNull = itemTitle == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemTitleIsNull ? 0x1000L : 0x800L;
                }
                java.lang.Double codAmount = null;
                java.lang.String codAmountDisplayed = null;
                java.lang.String codCurrency = null;
                if (itemCod != null) {
                    codAmount = itemCod.getAmount();
                    codAmountDisplayed = itemCod.getAmountDisplayed();
                    codCurrency = itemCod.getCurrency();
                }
                // The boxed count is applied with String.format, so the countFormat resource must
                // take one integer argument.
                titleText = java.lang.String.format(titleView.getResources().getString(R.string.countFormat), Integer.valueOf(codItemCount));
                // the status look depends on whether any cod item is selected
                statusBackground = AppCompatResources.getDrawable(this.statusView.getContext(), anySelected ? R.drawable.selectedBackground : R.drawable.unselectedBackground);
                statusTextColor = getColorFromResource(this.statusView, anySelected ? R.color.selectedText : R.color.unselectedText);
                // safeUnbox turns a null amount into 0.0. Only a strictly positive amount then
                // shows the value view; zero, negatives and null give GONE.
                double amount = safeUnbox(codAmount);
                // The displayed amount and currency fill the format even when the amount is zero.
                // Visibility, not the text, decides whether they are seen.
                valueText = java.lang.String.format(valueView.getResources().getString(R.string.amountCurrencyFormat), codAmountDisplayed, codCurrency);
                boolean hasAmount = amount > 0.0;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasAmount ? 0x10L : 0x8L;
                }
                valueViewVisibility = hasAmount ? View.VISIBLE : View.GONE;
            }
            // The status text comes from the handler, not the item, and is recomputed whenever any
            // bit is set. With no handler it stays null.
            if (handler != null) {
                handlerStatusForItemCut = handler.formatSelectedCount(item);
            }
        }
        long itemDirtyFlags = dirtyFlags & 0x5L;
        // This is only used when the item bits are set. A null title is shown as "-".
        java.lang.String detailText = itemDirtyFlags != 0 ? (itemTitleIsNull ? "-" : itemTitle) : null;
        if (itemDirtyFlags != 0) {
            this.countView.setVisibility(countViewVisibility);
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
            this.statusView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.detailView, detailText);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            this.valueView.setVisibility(valueViewVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a handler, the status text is given null while its background and colour
            // still follow the item.
            TextViewBindingAdapter.setText(this.statusView, handlerStatusForItemCut);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.codCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        shipmentlist.HandShakeShipmentAdapter.CodItemHandler handler = mHandler;
        // item
        features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.BatchItem item = mItem;

        // A tap before any handler is set does nothing. A null item is passed to the handler as it
        // is.
        if(handler != null) {
            handler.invokeDetailClick(item);
        }
    }
}
