// Stand-in for the OneSignal push SDK (push service, not served): keeps the device's tags and user id here; no push is sent or received.
package com.onesignal;

import android.content.Context;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public final class OneSignal {
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }

    private static final Map<String, String> TAGS = new HashMap<>();
    private static String externalUserId;
    private static boolean pushDisabled;
    private static boolean locationShared;

    /**
     * Unlike OneSignal, which sends tags to its servers, this stub only keeps them in a map inside
     * this process.
     */
    public static synchronized void sendTag(String key, String value) {
        TAGS.put(key, value);
    }

    public static synchronized void sendTags(JSONObject tags) {
        for (Iterator<String> it = tags.keys(); it.hasNext(); ) {
            String key = it.next();
            TAGS.put(key, tags.optString(key));
        }
    }

    public static synchronized Map<String, String> getTags() {
        return new HashMap<>(TAGS);
    }

    public static synchronized void setExternalUserId(String id) {
        externalUserId = id;
    }

    public static synchronized void removeExternalUserId() {
        externalUserId = null;
    }

    public static synchronized String getExternalUserId() {
        return externalUserId;
    }

    public static synchronized void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    public static synchronized boolean isPushDisabled() {
        return pushDisabled;
    }

    public static synchronized void setLocationShared(boolean shared) {
        locationShared = shared;
    }
}
