/*
 * Contract the component implements to fill a WebViewFragment's injected dependencies.
 */
package features.webview.presentation.webview;

public interface WebViewFragmentInjector {
    void injectFragment(WebViewFragment webViewFragment);
}
