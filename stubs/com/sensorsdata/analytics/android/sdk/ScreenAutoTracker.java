// Stand-in for the SensorsAnalytics SDK (analytics service, not served): a screen that names itself to auto-tracking.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
