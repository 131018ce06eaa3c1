// Stand-in for the SensorsAnalytics SDK (analytics service, not served): keeps the events in memory and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private static SensorsDataAPI instance;
    private SAConfigOptions options;
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private boolean trackFragments;

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance().options = options;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI();
        return instance;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrack.clear();
        autoTrack.addAll(types);
    }

    public void trackFragmentAppViewScreen() {
        trackFragments = true;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * An event here holds only its name and the merged properties, with call properties overriding
     * super properties that share a key; the real SDK also adds preset properties such as the
     * event time and the distinct id.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            JSONObject all = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    all.put(key, properties.get(key));
                }
            }
            event.put("properties", all);
        } catch (JSONException ignored) {
        }
        events.add(event);
        if (options != null && options.logEnabled) Log.d("SensorsDataAPI", event.toString());
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
