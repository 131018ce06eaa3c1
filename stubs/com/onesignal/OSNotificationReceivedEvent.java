// Stand-in for the OneSignal push SDK (push service, not served): a notification arriving; complete() decides whether it is shown.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification shown;
    private boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the given notification (null shows none). */
    public synchronized void complete(OSNotification notification) {
        completed = true;
        shown = notification;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized OSNotification getShownNotification() {
        return shown;
    }
}
