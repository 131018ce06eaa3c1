/*
 * Toolbar web view feature switch; isEnabled always returns true, unconditionally.
 */
package features.webview.presentation.webview;

public final class WebViewToolbarFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
