// Stand-in for the Welmelio label-printer SDK (a device, not served): saves a setting where its device list is read back (preferences "ileadtekprintdata").
package sdk.data.local.prefs;

import android.content.Context;

public final class SpUtil {
    public static void put(Context context, String key, String value) {
        context.getSharedPreferences("ileadtekprintdata", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
