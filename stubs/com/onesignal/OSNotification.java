// Stand-in for the OneSignal push SDK (push service, not served): a received notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final int androidNotificationId;
    private final JSONObject additionalData;
    private final String launchURL;

    public OSNotification(int androidNotificationId, JSONObject additionalData, String launchURL) {
        this.androidNotificationId = androidNotificationId;
        this.additionalData = additionalData;
        this.launchURL = launchURL;
    }

    public int getAndroidNotificationId() {
        return androidNotificationId;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public String getLaunchURL() {
        return launchURL;
    }
}
