// Stand-in for the SensorsAnalytics SDK (analytics service, not served): the click hooks its build plugin weaves in, tracked as $AppClick.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        click("view", view == null ? null : view.getClass().getName());
    }

    public static void trackMenuItem(Object owner, MenuItem item) {
        click("menu", item == null ? null : String.valueOf(item.getTitle()));
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        click("dialog", String.valueOf(which));
    }

    public static void trackTabLayoutSelected(Object owner, Object tab) {
        click("tab", tab == null ? null : tab.getClass().getName());
    }

    /**
     * Tracks $AppClick even when enableAutoTrack left APP_CLICK out, although the real SDK skips
     * click events that were not enabled.
     */
    private static void click(String type, String element) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", type);
            properties.put("$element_content", element);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }
}
