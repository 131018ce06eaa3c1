/*
 * Binds one consignment row without the batch view. A ConsignmentItem supplies the recipient's
 * name, phone and address, the COD amount and the badge flags. An ItemHandler supplies the status
 * text and receives card taps. Setters mark the item (0x1) or handler (0x2) dirty, and
 * invalidateAll marks everything (0x4). executeBindings snapshots the bits, derives display
 * strings with "-" for missing recipient fields, and writes only the views whose inputs changed.
 */
package app.consignment.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class ShipmentItemNoCodBindingImpl extends ShipmentItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three located-only views take slots 8 to 10. Slots 1 to 7 are the bound views, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.itemIcon, 8);
        sViewsWithIds.put(R.id.captionText, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShipmentItemNoCodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShipmentItemNoCodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position. For example, slot 3 becomes badgeView, and slot 9,
        // which is R.id.captionText, becomes captionView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.badgeView.setTag(null);
        this.itemCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneView.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.handler == variableId) {
            setHandler((shipmentlist.HandShakeShipmentAdapter.ItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable shipmentlist.HandShakeShipmentAdapter.ItemHandler Handler) {
        // A handler change alone (0x2) refreshes only the status text. The recipient, amount and
        // badge views are gated on 0x5.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem Item) {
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
        // The defaults are a visible badge (0 is View.VISIBLE) and a hidden-badge state of true.
        // The item branch below may overwrite both.
        int badgeViewVisibility = 0;
        boolean badgeHidden = true;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem item = mItem;
        shipmentlist.HandShakeShipmentAdapter.ItemHandler handler = mHandler;
        boolean itemHideBadge = false;
        java.lang.String recipientName = null;
        java.lang.String recipientPhone = null;
        java.lang.String recipientAddress = null;
        boolean recipientNameIsNull = false;
        boolean recipientPhoneIsNull = false;
        boolean recipientAddressIsNull = false;
        java.lang.String amountText = null;
        int amountViewVisibility = 0;
        java.lang.String handlerDetailForItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only an item change or a full invalidation recomputes these values. Otherwise the
            // locals keep their defaults and the item views are not touched.
            if ((dirtyFlags & 0x5L) != 0) {
                features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem.Recipient itemRecipient = null;
                HandShakeShipmentResponseModel.Cod itemCod = null;
                // With a null item, every recipient field reads "-", the amount view is gone, and
                // the badge stays visible because the hide flag is false and no dismissal is read.
                if (item != null) {
                    itemRecipient = item.getRecipient();
                    itemHideBadge = item.isHidePrePaidTag();
                    itemCod = item.getCod();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x400 or 0x200 records whether the item hides the prepaid badge. 0x200 is
                    // read again below to decide whether the dismissed flag matters.
                    if(itemHideBadge) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (itemRecipient != null) {
                    recipientName = itemRecipient.getName();
                    recipientPhone = itemRecipient.getPhoneNo();
                    recipientAddress = itemRecipient.getAddress();
                }
                java.lang.String codAmountDisplayed = null;
                java.lang.Double codAmount = null;
                if (itemCod != null) {
                    codAmountDisplayed = itemCod.getAmountDisplayed();
                    codAmount = itemCod.getAmount();
                }
                recipientNameIsNull = recipientName == null;
                recipientPhoneIsNull = recipientPhone == null;
                recipientAddressIsNull = recipientAddress == null;
                // The displayed amount string is inserted even when it is null or the amount is
                // zero. Visibility below decides whether the text is seen.
                amountText = amountView.getResources().getString(R.string.amountFormat, codAmountDisplayed);
                double amount = safeUnbox(codAmount);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= recipientNameIsNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= recipientPhoneIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= recipientAddressIsNull ? 0x100L : 0x80L;
                }
                // safeUnbox maps a null amount to 0.0, so the amount view is VISIBLE only for a
                // strictly positive amount.
                boolean hasAmount = amount > 0.0;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasAmount ? 0x10L : 0x8L;
                }
                amountViewVisibility = hasAmount ? View.VISIBLE : View.GONE;
            }
            // The status text comes from handler.getFirstKey(item) whenever any bit is set. With
            // no handler it stays null.
            if(handler != null) {
                handlerDetailForItem = handler.getFirstKey(item);
            }
        }
        long itemDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String nameText = null;
        java.lang.String phoneText = null;
        java.lang.String addressText = null;
        if (itemDirtyFlags != 0) {
            // missing recipient values are shown as "-"
            java.lang.String shownName = recipientNameIsNull ? "-" : recipientName;
            // For example, a recipient with a null name and a set phone yields "-" passed through
            // nameFormat, while the phone is formatted as given.
            addressText = recipientAddressIsNull ? "-" : recipientAddress;
            java.lang.String shownPhone = recipientPhoneIsNull ? "-" : recipientPhone;
            nameText = nameView.getResources().getString(R.string.nameFormat, shownName);
            phoneText = phoneView.getResources().getString(R.string.phoneFormat, shownPhone);
        }
        // getBadgeDismissed is consulted only when the item exists and does not hide the badge
        // (bit 0x200). Otherwise the value is false.
        boolean itemBadgeDismissed = (dirtyFlags & 0x200L) != 0 && item != null ? item.getBadgeDismissed() : false;
        if (itemDirtyFlags != 0) {
            // If hideBadge is true, badgeHidden stays true. If hideBadge is false and the badge is
            // dismissed, it is hidden. If both are false, it stays visible.
            if (!itemHideBadge) {
                badgeHidden = itemBadgeDismissed;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= badgeHidden ? 0x1000L : 0x800L;
            }
            // Only GONE is ever assigned here. A shown badge relies on the default of 0, which is
            // View.VISIBLE.
            if (badgeHidden) {
                badgeViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeView.setVisibility(badgeViewVisibility);
            TextViewBindingAdapter.setText(this.phoneView, phoneText);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            this.amountView.setVisibility(amountViewVisibility);
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.addressView, addressText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The callback reads mHandler and mItem when tapped,
            // so later setter calls need no new listener.
            this.itemCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so with a null handler the status view is given null.
            TextViewBindingAdapter.setText(this.statusView, handlerDetailForItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        shipmentlist.HandShakeShipmentAdapter.ItemHandler handler = mHandler;
        // item
        features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem.ConsignmentItem item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Handler and item are read at tap time. A tap with no handler does nothing, and a null
        // item is handed to the handler unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.invokeDetailClick(item);
        }
    }
}
