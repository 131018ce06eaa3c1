package webviewinject;

import app.shared.presentation.common.webview.CommonWebViewActivity;

/**
 * Injector of CommonWebViewActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CommonWebViewActivityInjector {
    void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity);
}
