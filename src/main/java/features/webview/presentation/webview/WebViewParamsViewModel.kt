/*
 * Exposes the WebViewParameters stored under the "parameters" saved-state key, read once when the
 * view model is built and null if absent.
 */
package features.webview.presentation.webview

import androidx.lifecycle.SavedStateHandle
import app.navigation.navigation_route.bundle.WebViewParameters
import app.presentation.BaseViewModel

class WebViewParamsViewModel(
    private val savedState: SavedStateHandle
) : BaseViewModel() {
    val parameters: WebViewParameters? = savedState.get<WebViewParameters>("parameters")
}
