/*
 * Holds a WebViewBundle that callers must assign through setArgument before reading args, which
 * otherwise throws.
 */
package features.webview.presentation.webview

import app.presentation.BaseViewModel
import co.th.domain.entities.web_view.WebViewBundle

class WebViewViewModel : BaseViewModel() {

    lateinit var setArgument: WebViewBundle

    val args: WebViewBundle
        get() = setArgument
}
