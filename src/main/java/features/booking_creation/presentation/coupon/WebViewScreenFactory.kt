/*
 * Builds the navigation action that opens the web view screen from the ship-shipment graph,
 * carrying the given WebViewBundle.
 */
package features.booking_creation.presentation.coupon

import co.th.domain.entities.web_view.WebViewBundle
import androidx.navigation.NavDirections
import features.booking_creation.presentation.ship.NavShipShipmentDirections

class WebViewScreenFactory {

    companion object Factory {
        fun create(model: WebViewBundle): NavDirections = NavShipShipmentDirections.webView(model)
    }
}
