/*
 * Binds a notification detail model and an activity to the layout's icon, title, message and date
 * views. setNotification and setActivity store their value, set dirty bit 1 or 2, notify observers
 * and request a rebind, while invalidateAll sets bit 4. executeBindings takes a snapshot of the
 * bits, clears them, and recomputes only what the changed inputs affect. Any bit refreshes the
 * date text and its visibility, but the icon, title and message are refreshed only when bit 1 or 4
 * is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.notifications.NotificationDetailResponseModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.imageloader.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailActivity;

public class NotificationDetailBinding extends ActivityNotificationDetailBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts addInfo = null;
    private static final SparseIntArray addViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the notification, bit 2 the activity and bit 4 a full invalidation. Starting at
     * -1 sets all bits until the constructor's invalidateAll narrows the value to 4.
     */
    private long addDirtyFlags = -1L;

    public NotificationDetailBinding(DataBindingComponent component, View view) {
        // mapBindings fills a ten-slot array. Slot 0 is the root, slots 1 to 4 come from tagged
        // views, and slots 5 to 9 come from the id table in the static block.
        this(component, view, mapBindings(component, view, 10, addInfo, addViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.addDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set. executeBindings still refreshes everything, because both of its
            // masks, 5 and 7, include 4.
            this.addDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false and leaves both fields unchanged, so a caller can tell that
        // this binding took no value.
        if(1 == variableId) {
            setNotification((NotificationDetailResponseModel)value);
        } else if(9 == variableId) {
            setActivity((NotificationDetailActivity)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setNotification(NotificationDetailResponseModel notification) {
        mNotification = notification;
        synchronized(this) {
            addDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActivity(NotificationDetailActivity activity) {
        mActivity = activity;
        synchronized(this) {
            // Bit 2 on its own later refreshes only the date, because the icon, title and message
            // are recomputed under mask 5, which excludes 2.
            addDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        NotificationDetailResponseModel notification;
        long dirtyFlags;
        NotificationDetailActivity activity;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while the rest
            // of this method runs marks a new rebind instead of being lost.
            dirtyFlags = this.addDirtyFlags;
            this.addDirtyFlags = 0;
        }
        notification  = mNotification;
        activity  = mActivity;
        long dirtyFlags1 = dirtyFlags & 7;
        int visible = 0;
        String icon = null;
        String str = null;
        // Mask 7 covers every input, because the date depends on both the notification's created
        // time and the activity's formatDate.
        if((dirtyFlags & 7) != 0) {
            String createdTime = null;
            if(notification  != null) {
                createdTime = notification.getCreatedTime();
            }
            if(activity  != null) {
                str = activity.formatDate(createdTime);
            }
            // A null str counts as not empty. So with no activity, the date view gets null text
            // yet stays VISIBLE, and only an empty string from formatDate hides it with GONE.
            boolean isEmpty = false;
            if(str != null) {
                isEmpty = str.equals("");
            }

            if(dirtyFlags1 != 0) {
                if(isEmpty) {
                    dirtyFlags = dirtyFlags | 0x10;
                } else {
                    dirtyFlags = dirtyFlags | 0x8;
                }
            }
            visible = isEmpty ? View.GONE : View.VISIBLE;
            // The icon depends only on the notification, so it is read under mask 5. For example,
            // flags of 2 from setActivity alone leave icon null here, but the image load below is
            // skipped under the same mask.
            if((dirtyFlags & 5) != 0 && notification != null) {
                icon = notification.getIcon();
            }
        }
        String title2 = null;
        String title2Eng = null;
        String message2 = null;
        String message2Eng = null;
        long dirtyFlags2 = dirtyFlags & 5;
        // The language string decides whether the English or the Thai text is read
        if(dirtyFlags2 != 0) {
            if(dirtyFlags2 != 0) {
                if(txtTitle.getResources().getString(R.string.dmy_date).equals("en")) {
                    dirtyFlags = dirtyFlags | 0x100;
                } else {
                    dirtyFlags = dirtyFlags | 0x80;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(txtMessage.getResources().getString(R.string.dmy_date).equals("en")) {
                    dirtyFlags = dirtyFlags | 0x40;
                } else {
                    dirtyFlags = dirtyFlags | 0x20;
                }
            }
        }
        // 0x180 holds the two language bits chosen for the title above. title4 is fetched once,
        // and then only the Thai or English text that the bits select is read.
        if((dirtyFlags & 0x180) != 0) {
            NotificationDetailResponseModel.Message title4 = null;
            if(notification  != null) {
                title4 = notification.getTitle();
            }

            if((dirtyFlags & 0x80) != 0) {
                if(title4 != null) title2 = title4.getTh();
            }
            if((dirtyFlags & 0x100) != 0) {
                if(title4 != null) title2Eng = title4.getEn();
            }
        }
        if((dirtyFlags & 0x60) != 0) {
            NotificationDetailResponseModel.Message message4 = null;
            if(notification  != null) {
                message4 = notification.getMessage();
            }
            if((dirtyFlags & 0x20) != 0) {
                if(message4 != null) message2 = message4.getTh();
            }
            if((dirtyFlags & 0x40) != 0) {
                if(message4 != null) message2Eng = message4.getEn();
            }
        }
        String title3 = null;
        String message3 = null;
        // The resource string is compared again here instead of reusing the bits. A null title or
        // message model leaves the chosen text null, and that null is what the view receives.
        if((dirtyFlags & 5) != 0) {
            message3 = txtMessage.getResources().getString(R.string.dmy_date).equals("en")?message2Eng:message2;
            title3 = txtTitle.getResources().getString(R.string.dmy_date).equals("en")?title2Eng:title2;
        }
        if((dirtyFlags & 5) != 0) {
            ViewBindings.loadImage(imgNotificationIcon, icon, null, false);
            TextViewBindingAdapter.setText(txtMessage, message3);
            TextViewBindingAdapter.setText(txtTitle, title3);
        }
        if((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(txtDate, str);
            txtDate.setVisibility(visible);
        }
    }

    private NotificationDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // Positional casts, so each index must match the slot where mapBindings placed the view.
        super(component, view, 0, (Barrier) objects[9], (ImageView) objects[8], (ImageView) objects[1], (ConstraintLayout) objects[7], (NestedScrollView) objects[6], (Toolbar) objects[5], (TextView) objects[3], (TextView) objects[4], (TextView) objects[2]);
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view back to this binding.
        imgNotificationIcon.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        txtDate.setTag(null);
        txtMessage.setTag(null);
        txtTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        addViewsWithIds.put(R.id.toolbar, 5);
        addViewsWithIds.put(R.id.card3, 6);
        addViewsWithIds.put(R.id.ln_3, 7);
        addViewsWithIds.put(R.id.imgIcon, 8);
        addViewsWithIds.put(R.id.barrier4, 9);
    }
}
