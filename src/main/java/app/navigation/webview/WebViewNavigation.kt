/*
 * Registers the in-app web page destinations on a navigation graph. Each destination binds a
 * WebViewDirections route to a fragment: four use WebViewFragment and the SFGO route uses
 * SfgoWebViewFragment. The guideline, claim and how-to routes each build a WebViewParameters
 * (title resource, orange title, close button, URL) and store it as the default of their
 * "parameters" argument. The plain web view route declares only the argument type. URLs are chosen
 * inside the apply blocks while the graph is built, so a later language or preference change is
 * not reflected until the graph is built again.
 */
package app.navigation.webview

import kerry.express.th.mobile.tracking.R
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import app.navigation.navigation_route.WebViewDirections
import app.navigation.navigation_route.bundle.WebViewParameters
import app.navigation.navigation_route.bundle.webViewParametersType
import app.profile2.AdditionalServicePrefs
import features.webview.presentation.feature.sfgo.SfgoWebViewFragment
import features.webview.presentation.webview.WebViewFragment

/**
 * fragmentActivity is used only to read AdditionalServicePrefs when choosing the claim URL.
 */
fun NavGraphBuilder.registerWebViewDestinations(fragmentActivity: FragmentActivity) {
    destination(
        FragmentNavigatorDestinationBuilder(
            navigator = provider.getNavigator(FragmentNavigator::class.java),
            route = WebViewDirections.WebView.page,
            fragmentClass = WebViewFragment::class
        ).apply {
            // Only the type is set and there is no default, so the page this route shows comes
            // from whatever parameters the caller passes when navigating here.
            argument("parameters") {
                addDefaultParametersArgument(this)
            }
        }
    )
    destination(
        FragmentNavigatorDestinationBuilder(
            navigator = provider.getNavigator(FragmentNavigator::class.java),
            route = WebViewDirections.Guideline.page,
            fragmentClass = WebViewFragment::class
        ).apply {
            // The when has no else branch, so it compiles only while EN and TH cover every Type
            // value. Adding a language means adding a URL here and in the how-to destination.
            val url = when(co.th.common.utils.language.LanguageUtils.getLanguageType()) {
                co.th.common.utils.language.LanguageUtils.Type.EN -> "https://io.parcelapp.example/app-webview/packaging-claims-guidelines/en.html"
                co.th.common.utils.language.LanguageUtils.Type.TH -> "https://io.parcelapp.example/app-webview/packaging-claims-guidelines/th.html"
            }
            // Built once at registration and kept as the argument default, so navigating to this
            // route needs no arguments.
            val parameters = WebViewParameters(
                title = R.string.guideline_title,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = url
            )
            argument("parameters") {
                addGuidelineParametersArgument(
                    parameters = parameters,
                    argument = this
                )
            }
        }
    ) ; destination(
        FragmentNavigatorDestinationBuilder(
            navigator = provider.getNavigator(FragmentNavigator::class.java),
            route = WebViewDirections.Claim.page,
            fragmentClass = WebViewFragment::class
        ).apply {
            // The switch is read once, when the graph is built. For example, true selects the
            // external claim form with the locale tag as lang, and any other value selects the
            // fixed general claim page.
            val claimOnline = AdditionalServicePrefs(fragmentActivity).claimOnlineSwitch
            // The locale tag is used only in the online claim URL.
            val langCode = co.th.common.utils.language.LanguageUtils.getLocaleTag()
            val url = when (claimOnline){
                true -> {
                    "https://claim.logistics.example/#/applyClaim?channel=parcelApp&lang=$langCode"
                }
                else -> "https://app.parcelapp.example/ClaimOnline/Claim/General"
            }
            val parameters = WebViewParameters(
                title = R.string.new_claim_title,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = url
            )
            argument("parameters") {
                addClaimParametersArgument(
                    parameters = parameters,
                    argument = this
                )
            }
        }
    )
    destination(
        FragmentNavigatorDestinationBuilder(
            navigator = provider.getNavigator(FragmentNavigator::class.java),
            route = WebViewDirections.HowTo.page,
            fragmentClass = WebViewFragment::class
        ).apply {
            // Same two-way language choice as the guideline route, pointing to the how-to pages.
            val url = when (co.th.common.utils.language.LanguageUtils.getLanguageType()) {
                co.th.common.utils.language.LanguageUtils.Type.EN -> "https://io.parcelapp.example/app-webview/en/how-to"
                co.th.common.utils.language.LanguageUtils.Type.TH -> "https://io.parcelapp.example/app-webview/th/how-to"
            }
            val parameters = WebViewParameters(
                title = R.string.how_to_it_works,
                titleColor = "ORANGE",
                titleButton = "CLOSE",
                url = url
            )
            argument("parameters") {
                addHowToParametersArgument(
                    parameters = parameters,
                    argument = this
                )
            }
        }
    )
    // No argument is declared here, so nothing in this graph passes parameters to
    // SfgoWebViewFragment.
    destination(
        FragmentNavigatorDestinationBuilder(
            navigator = provider.getNavigator(FragmentNavigator::class.java),
            route = WebViewDirections.SFGO.page,
            fragmentClass = SfgoWebViewFragment::class
        )
    )
}

/**
 * Used only by the plain web view route. It sets the custom WebViewParameters type and no default.
 */
private fun addDefaultParametersArgument(argument: NavArgumentBuilder) {
    argument.type = webViewParametersType
}

/**
 * This helper and the claim and how-to helpers below have the same body: they set the
 * WebViewParameters type and make the prebuilt parameters the default value.
 */
private fun addGuidelineParametersArgument(parameters: WebViewParameters, argument: NavArgumentBuilder) {
    argument.type = webViewParametersType
    argument.defaultValue = parameters
}

private fun addClaimParametersArgument(parameters: WebViewParameters, argument: NavArgumentBuilder) {
    argument.type = webViewParametersType
    argument.defaultValue = parameters
}

private fun addHowToParametersArgument(parameters: WebViewParameters, argument: NavArgumentBuilder) {
    argument.type = webViewParametersType
    argument.defaultValue = parameters
}
