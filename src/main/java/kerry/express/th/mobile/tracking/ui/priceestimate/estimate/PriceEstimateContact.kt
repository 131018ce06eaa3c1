/*
 * Contract for a price screen: getPriceEstimate takes origin, destination, dimension and weight,
 * all as strings, and the view gets an EstimatePackage or an error message.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage

object PriceEstimateContact {
    interface View:BaseMvpView{
        fun onPriceEstimateSuccess(it: EstimatePackage)
        fun onError(error: String)
    }

    interface Presenter: BaseMvpPresenter<View>{
        fun getPriceEstimate(origin: String,destination: String,dimension: String,weight: String)
    }
}
