/*
 * Reads web view parameters from the saved state once, at construction, under the key
 * "parameters", and hands them back unchanged.
 */
package features.webview.presentation.webview;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.navigation_route.bundle.WebViewParameters;

import app.presentation.BaseViewModel;

public final class WebViewViewModel extends BaseViewModel {
    private final SavedStateHandle savedState;
    private final WebViewParameters parameters;

    public WebViewViewModel(SavedStateHandle state) {
        savedState = state;
        // A missing key yields null; a stored value of another type makes this cast throw.
        parameters = (WebViewParameters) state.get("parameters");
    }

    public final WebViewParameters getParameters() {
        return parameters;
    }
}
