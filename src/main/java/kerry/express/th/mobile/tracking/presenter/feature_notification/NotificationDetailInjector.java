package kerry.express.th.mobile.tracking.presenter.feature_notification;

/**
 * Injects the dependencies of {@link NotificationDetailActivity}.
 */
public interface NotificationDetailInjector {
  /**
   * Called once per activity instance from the generated base class.
   */
  void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailActivity);
}
