/*
 * Reports the notification-detail feature as enabled; isEnabled always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification;

public final class NotificationDetailFlags {
  public static boolean isEnabled() {
    return true;
  }
}
