/*
 * Receives a WebViewFragment and fills in its injected dependencies.
 */
package kerry.express.th.mobile.tracking.presenter.webview;

public interface WebViewFragmentInjector {
  /** Injects the dependencies. */
  void inject(WebViewFragment webViewFragment);
}
