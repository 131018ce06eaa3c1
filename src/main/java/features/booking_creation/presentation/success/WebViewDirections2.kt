/*
 * Builds the web view navigation action by delegating to NavShipShipmentDirections.webView with
 * the given WebViewBundle.
 */
package features.booking_creation.presentation.success

import androidx.navigation.NavDirections
import co.th.domain.entities.web_view.WebViewBundle
import features.booking_creation.presentation.ship.NavShipShipmentDirections

class WebViewDirections2 {
    companion object {
        fun toNavDirections(model: WebViewBundle): NavDirections = NavShipShipmentDirections.webView(model)
    }
}
