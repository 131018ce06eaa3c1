/*
 * Gathers the estimate-price screen's navigation targets in a companion object. The home and
 * result routes come from Routes. The two NavDirections wrap graph actions that begin at the
 * estimate-price fragment, so they resolve only from that destination.
 */
package features.estimate_price.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import directions.Routes
import kerry.express.th.mobile.tracking.R

class EstimatePriceNavigator {
    companion object {
        fun homeRoute() = Routes.homeRoute()
        fun resultRoute() = Routes.resultRoute()

        /** The package size guide (nav_graph_estimate_price). */
        fun infoDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_estimatePriceFragment_to_packageInfoDialog)

        /** The address picker, which answers under KEY_BACK_LOCATION_SELECT. */
        fun selectLocationDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_estimatePriceFragment_to_selectLocationFragment)
    }
}
