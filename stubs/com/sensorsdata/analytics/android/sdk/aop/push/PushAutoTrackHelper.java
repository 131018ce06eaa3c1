// Stand-in for the SensorsAnalytics SDK (analytics service, not served): push-open tracking hook, records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Context;
import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {
    }
}
