package kerry.express.th.mobile.tracking.presenter.feature_notification;

/**
 * Injects the dependencies of {@link NotificationListActivity}.
 */
public interface NotificationListInjector {
  /**
   * Called once per activity instance from the generated base class.
   */
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
