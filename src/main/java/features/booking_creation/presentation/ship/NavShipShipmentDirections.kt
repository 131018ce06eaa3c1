/*
 * Builds NavDirections for the booking graph's global actions. Every web view method, on the
 * instance or the companion, wraps the bundle in ActionToWebView, which puts it under "model" for
 * R.id.actionToWebView. The other companion methods return action-only directions that carry no
 * arguments.
 */
package features.booking_creation.presentation.ship

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.th.domain.entities.web_view.WebViewBundle
import kerry.express.th.mobile.tracking.R

/**
 * The global actions of the booking graph (res/navigation/nav_ship_shipment.xml), as Safe Args writes them for a
 * graph; the directions of the booking screens name it NavActions.
 */
class NavShipShipmentDirections private constructor() {

    /**
     * As a data class, two directions with equal bundles compare equal.
     */
    private data class ActionToWebView(val model: WebViewBundle) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToWebView

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("model", model) }
    }

    /**
     * Delegates to the companion's webView, for callers that go through instance.
     */
    fun actionToWebView(model: WebViewBundle): NavDirections = webView(model)

    companion object {
        val instance = NavShipShipmentDirections()

        fun webView(model: WebViewBundle): NavDirections = ActionToWebView(model)

        fun toWebView(model: WebViewBundle): NavDirections = ActionToWebView(model)

        fun actionToWebView(model: WebViewBundle): NavDirections = ActionToWebView(model)

        fun actionToWebViewAlt(model: WebViewBundle): NavDirections = ActionToWebView(model)

        fun actionToDefault(): NavDirections = ActionOnlyNavDirections(R.id.actionToDefault)

        fun actionGlobalBatchShip(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalBatchShip)

        fun toBookingCreationRoot(): NavDirections = ActionOnlyNavDirections(R.id.actionToBookingCreationRoot)

        fun popBack(): NavDirections = ActionOnlyNavDirections(R.id.actionPopBack)
    }
}
