// Stand-in for the SensorsAnalytics SDK (analytics service, not served): the start options the app sets.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    boolean logEnabled;
    boolean trackPageLeave;
    boolean trackFragmentPageLeave;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public SAConfigOptions enableTrackPageLeave(boolean pageLeave, boolean fragmentPageLeave) {
        trackPageLeave = pageLeave;
        trackFragmentPageLeave = fragmentPageLeave;
        return this;
    }
}
