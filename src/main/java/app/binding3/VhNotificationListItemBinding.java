/*
 * Binds a notification card. setNotificationItem and setListener store values in inherited fields,
 * mark dirty bits and request a rebind, and executeBindings later writes text, visibility and an
 * image into the views. A ClickHandler created once forwards card clicks to onItemClick, which
 * hands the current item to the listener. Dirty bits are read and cleared together under the lock,
 * so a setter that runs during a bind marks its bit for the next pass.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import co.th.domain.entities.DisplayLanguageModel;
import co.th.domain.entities.notification.NotificationItemResponseModel;
import ui.imageloader.ViewBindings;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListAdapter.NotificationItemViewHolder;
import ui.listeners.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VhNotificationListItemBinding extends NotificationItemBinding implements ClickHandler.BillingActions {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps one view id to slot 4, the CardView passed first to the superclass; slots 0 to 3 are
     * not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 1: notification item, bit 2: listener, bit 4: initial bind
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and attached in executeBindings only when bit 4 is set,
     * which is on the pass after invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    @NonNull
    private final CardView cardView2;

    static {
        sViewsWithIds.put(2131362550, 4);
    }

    public VhNotificationListItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private VhNotificationListItemBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] elements) {
        // Slot order matters: 4 is the card, 1 is the icon, 3 is titleText and 2 is bodyText, and
        // slot 0 is kept separately as cardView2.
        super(component, view, 0, (CardView) elements[4], (AppCompatImageView) elements[1], (AppCompatTextView) elements[3], (AppCompatTextView) elements[2]);
        this.iconView.setTag(null);
        this.cardView2 = (CardView) elements[0];
        this.cardView2.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 4 alone; each setter later ORs in its own bit, so
            // setting an item gives 4 | 1 = 5.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        // 6 and 5 are the same ids the setters pass to notifyPropertyChanged. A value of the wrong
        // class throws ClassCastException on the cast.
        if (6 == localFieldId) {
            setNotificationItem((NotificationItemResponseModel) data);
        } else if (5 == localFieldId) {
            setListener((NotificationItemViewHolder) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable NotificationItemViewHolder listener) {
        // The listener is read only at click time, so bit 2 on its own causes no view update;
        // executeBindings tests only masks 5, 16 and 4.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNotificationItem(@Nullable NotificationItemResponseModel notificationItem) {
        this.notificationItem = notificationItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, @NonNull Object object, int mask) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable NotificationItemResponseModel notificationItem = this.notificationItem;
        String titleTextText = null;
        String thumbnailNotificationItem = null;
        String bodyTextText = null;
        boolean notificationItemTypeGENERAL = false;
        int titleTextVISIBLE = 0;

        // Mask 5 covers a new item (1) or the initial bind (4); either one recomputes all text,
        // visibility and the image from the current item, which may be null.
        if ((dirtyFlags & 5L) != 0L) {
            @Nullable DisplayLanguageModel message = null;
            @Nullable String type = null;
            @Nullable DisplayLanguageModel title = null;
            if (notificationItem != null) {
                message = notificationItem.getMessage();
                type = notificationItem.getNotificationType();
                title = notificationItem.getTitle();
            }
            // The titleText view shows the message's displayed value, and bodyText below shows the
            // title's.
            titleTextText = message != null ? message.getValueDisplayed() : null;
            // An exact, case-sensitive match; a null type counts as not GENERAL.
            notificationItemTypeGENERAL = type != null ? type.equals("GENERAL") : false;
            if ((dirtyFlags & 5L) != 0L) {
                // Records the branch in the local copy only: 16 for GENERAL, otherwise 8. Only 16
                // is tested later, to decide whether the thumbnail URL is read.
                dirtyFlags |= notificationItemTypeGENERAL ? 16L : 8L;
            }
            bodyTextText = title != null ? title.getValueDisplayed() : null;
            boolean titleTextEMPTY = TextUtils.isEmpty(titleTextText);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= titleTextEMPTY ? 64L : 32L;
            }
            // A null or empty message hides titleText with GONE so it takes no space; a message
            // whose value is Hello gives VISIBLE.
            titleTextVISIBLE = titleTextEMPTY ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 16L) != 0L) {
            // read notificationItem.thumbnail
            if (notificationItem != null) {
                thumbnailNotificationItem = notificationItem.getThumbnailUrl();
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            // only GENERAL notifications show their thumbnail
            if (!notificationItemTypeGENERAL) {
                thumbnailNotificationItem = "";
            }
        } else {
            // With neither bit 1 nor bit 4 set, nothing below reads this value.
            thumbnailNotificationItem = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Trace: a GENERAL item with thumbnail URL u yields flags 5 | 16, so u is passed here.
            // Any other type passes the replacement value set above, whatever URL the item holds.
            ViewBindings.loadImage(this.iconView, thumbnailNotificationItem, AppCompatResources.getDrawable(this.iconView.getContext(), 2131232806), false);
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            this.titleText.setVisibility(titleTextVISIBLE);
            TextViewBindingAdapter.setText(this.bodyText, bodyTextText);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on the initial pass, because the callback object never changes after
            // construction.
            this.cardView2.setOnClickListener(this.mCallback);
        }
    }

    /**
     * pos is ignored, and the item is read at click time, so a click reports the latest item
     * passed to setNotificationItem, possibly null. Nothing happens when no listener is set.
     */
    @Override
    public final void onItemClick(int pos, View view) {
        NotificationItemResponseModel notificationItem = this.notificationItem;
        NotificationItemViewHolder listener = this.listener;
        if (listener != null) {
            listener.onClick(notificationItem);
        }
    }
}
