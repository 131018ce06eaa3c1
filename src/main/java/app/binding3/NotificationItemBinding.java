package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.th.domain.entities.notification.NotificationItemResponseModel;

import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListAdapter;

/**
 * Data-binding base class for a notification card; the item and the listener are bound variables,
 * both null until set.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  protected NotificationItemResponseModel notificationItem;

  protected NotificationListAdapter.NotificationItemViewHolder listener;

  public final CardView cardView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView bodyText;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * The subclass stores the item and is expected to refresh the views that read it.
   */
  public abstract void setNotificationItem(NotificationItemResponseModel notificationItem);

  public abstract void setListener(NotificationListAdapter.NotificationItemViewHolder listener);

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the view bindings, attaching is left to the inflater through attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, 2131559334, root, attachToRoot, component);
  }
}
