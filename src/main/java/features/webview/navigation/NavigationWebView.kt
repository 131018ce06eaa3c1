/*
 * Registers the web view destinations of the navigation graph. Four routes open WebViewFragment
 * with a "parameters" argument of webViewParametersType, and a fifth opens SfgoWebViewFragment
 * with no declared argument. Three of the WebViewFragment routes carry a default
 * WebViewParameters, so callers can reach them by route alone, while the generic WebView route
 * needs its parameters supplied.
 */
package features.webview.navigation

import kerry.express.th.mobile.tracking.R
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.WebViewDirections
import app.navigation.navigation_route.bundle.WebViewParameters
import app.navigation.navigation_route.bundle.webViewParametersType
import co.th.common.utils.language.LanguageUtils
import features.webview.presentation.feature.sfgo.SfgoWebViewFragment
import features.webview.presentation.webview.WebViewFragment

fun NavGraphBuilder.navigationWebView() {
    // There is no default here, so whoever navigates to this route must pass the parameters
    // argument.
    fragment<WebViewFragment>(route = WebViewDirections.WebView.page) {
        argument("parameters") {
            type = webViewParametersType
        }
    }
    fragment<WebViewFragment>(route = WebViewDirections.Guideline.page) {
        argument("parameters") {
            type = webViewParametersType
            // The default, including the language-dependent url, is built once when this builder
            // runs. The language read here is the one active when the graph is created, and a
            // later language switch is not seen until the graph is rebuilt.
            defaultValue = WebViewParameters(
                title = R.string.guideline_title,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = when (LanguageUtils.getLanguageType()) {
                    // The when is exhaustive over EN and TH, so any new LanguageUtils.Type needs a
                    // branch here and in the HowTo route.
                    LanguageUtils.Type.EN -> {
                        "https://content.example/app-webview/packaging-claims-guidelines/en.html"
                    }

                    LanguageUtils.Type.TH -> {
                        "https://content.example/app-webview/packaging-claims-guidelines/th.html"
                    }
                }
            )
        }
    }
    fragment<WebViewFragment>(route = WebViewDirections.Claim.page) {
        argument("parameters") {
            type = webViewParametersType
            // Unlike Guideline and HowTo, this default url does not vary with language.
            defaultValue = WebViewParameters(
                title = R.string.new_claim_title,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = "https://claims.example/ClaimOnline/LoginClubMember"
            )
        }
    }
    fragment<WebViewFragment>(route = WebViewDirections.HowTo.page) {
        argument("parameters") {
            type = webViewParametersType
            defaultValue = WebViewParameters(
                title = R.string.how_to_it_works,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = when (LanguageUtils.getLanguageType()) {
                    LanguageUtils.Type.EN -> {
                        "https://content.example/app-webview/en/how-to"
                    }

                    LanguageUtils.Type.TH -> {
                        "https://content.example/app-webview/th/how-to"
                    }
                }
            )
        }
    }
    fragment<SfgoWebViewFragment>(route = WebViewDirections.SFGO.page)
}
