package priceestimate

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage

/**
 * The price-estimate screen as its presenter sees it: it gets the estimated package prices.
 */
interface PriceEstimateView : MvpView {
    fun onEstimatePackageReceived(estimatePackage: EstimatePackage)
}
