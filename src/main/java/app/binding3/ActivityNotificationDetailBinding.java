/*
 * Declares the typed views of the notification detail screen and the two data variables that feed
 * them. A concrete subclass locates the views, passes them to the constructor and implements both
 * setters. The constructor stores each view and forwards the root and local field count to
 * ViewDataBinding, which runs the rebinding machinery. Apart from the views, the only state is the
 * two protected fields, which are left for the subclass to fill and read.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.notifications.NotificationDetailResponseModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailActivity;

/**
 * Abstract binding of activity_notification_detail (NotificationDetailBinding binds it): the
 * toolbar, the notification's icon, title, date and message, and the two variables that fill them.
 */
public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that positions itself from the views it references and draws
     * nothing itself.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final ImageView imgNotificationIcon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * Set by the subclass, not here. Null until the subclass stores a value, and setNotification
     * accepts null.
     */
    @Nullable
    protected NotificationDetailResponseModel mNotification;
    /**
     * The activity handed to setActivity, kept for the subclass's binding code. It may stay null.
     */
    @Nullable
    protected NotificationDetailActivity mActivity;

    /**
     * The views arrive already found, so this constructor does no lookups. localFieldCount goes
     * unchanged to ViewDataBinding, which uses it to size its slots for observed fields.
     */
    protected ActivityNotificationDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                                Barrier barrier, ImageView imgBanner,
                                                ImageView imgNotificationIcon, ConstraintLayout layoutContent,
                                                NestedScrollView scrollView, Toolbar toolbar, TextView txtDate,
                                                TextView txtMessage, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.imgBanner = imgBanner;
        this.imgNotificationIcon = imgNotificationIcon;
        this.layoutContent = layoutContent;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and when a rebind is requested.
     */
    public abstract void setNotification(@Nullable NotificationDetailResponseModel notification);

    public abstract void setActivity(@Nullable NotificationDetailActivity activity);
}
