/*
 * Reports the notification-list feature as enabled; isEnabled always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification;

public final class NotificationListFlags {
  public static boolean isEnabled() {
    return true;
  }
}
