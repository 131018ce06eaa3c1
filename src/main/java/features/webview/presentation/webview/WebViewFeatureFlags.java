/*
 * Web view feature switch; isEnabled always returns true, with no condition checked.
 */
package features.webview.presentation.webview;

public final class WebViewFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
