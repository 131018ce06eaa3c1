// Stand-in for the SensorsAnalytics SDK (analytics service, not served): the web-view bridge hook; the caller loads the page itself.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import java.util.Map;

public class JSHookAop {
    public static void loadUrl(Object webView, String url) {
    }

    public static void loadUrl(Object webView, String url, Map<String, String> headers) {
    }
}
