/*
 * Contract the component implements to fill a WebViewWithToolbarFragment's injected dependencies.
 */
package features.webview.presentation.webview;

public interface WebViewWithToolbarFragmentInjector {
    void injectFragment(WebViewWithToolbarFragment webViewWithToolbarFragment);
}
