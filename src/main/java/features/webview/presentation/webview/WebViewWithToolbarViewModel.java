/*
 * Holds a web view bundle that the caller must set before reading it. getBundle and getSetArgument
 * return the same value.
 */
package features.webview.presentation.webview;

import app.presentation.BaseViewModel;
import co.th.domain.entities.web_view.WebViewBundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewWithToolbarViewModel extends BaseViewModel {
    /**
     * Public, so it can also be assigned directly, without going through setSetArgument.
     */
    public WebViewBundle setArgument;

    // Fails when the bundle was never set.
    public final WebViewBundle getSetArgument() {
        WebViewBundle argument = this.setArgument;
        if (argument != null) {
            return argument;
        }
        // The Kotlin helper always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("setArgument");
        return null;
    }

    public final WebViewBundle getBundle() {
        return getSetArgument();
    }

    public final void setSetArgument(WebViewBundle setArgument) {
        this.setArgument = setArgument;
    }
}
