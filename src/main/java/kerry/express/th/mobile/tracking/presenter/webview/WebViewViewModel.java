/*
 * Holds the WebViewBundle for the web view screen. setArgument must store it before getBundle or
 * getArgument reads it.
 */
package kerry.express.th.mobile.tracking.presenter.webview;

import app.presentation.BaseViewModel;
import co.th.domain.entities.web_view.WebViewBundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel() { }

    public final WebViewBundle getBundle() {
        return getArgument();
    }

    public WebViewBundle argument;

    /**
     * Reading before setArgument throws an uninitialized-property exception, so the return null
     * after that call is never reached.
     */
    public final WebViewBundle getArgument() {
        WebViewBundle webViewBundle = this.argument;
        if (webViewBundle != null) {
            return webViewBundle;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("setArgument");
            return null;
        }
    }

    public final void setArgument(WebViewBundle webViewBundle) {
        // A null bundle is rejected here, so the field stays non-null once set, unless the public
        // field is assigned directly.
        Intrinsics.checkNotNullParameter(webViewBundle, "<set-?>");
        this.argument = webViewBundle;
    }
}
