package kerry.express.th.mobile.tracking.presenter.feature_notification;

/**
 * Injects the dependencies of {@link NotificationListFragment}.
 */
public interface NotificationListFragmentInjector {
  /**
   * Called once per fragment instance, on its first attach.
   */
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
