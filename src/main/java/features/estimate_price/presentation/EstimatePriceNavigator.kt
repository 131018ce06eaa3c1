package features.estimate_price.presentation

import directions.Routes

class EstimatePriceNavigator {
    companion object {
        /**
         * Static accessors that delegate to the shared Routes definitions.
         */
        fun homeRoute() = Routes.homeRoute()
        fun resultRoute() = Routes.resultRoute()
    }
}
