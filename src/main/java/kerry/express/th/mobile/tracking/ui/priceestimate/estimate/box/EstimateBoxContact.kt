/*
 * Contract with the same four string inputs as PriceEstimateContact's getPriceEstimate; a result
 * arrives as EstimatePackage, and failures reach the view through onPriceEstimateExceptiom instead
 * of onError.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.box

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage

object EstimateBoxContact {

    interface View:BaseMvpView{
        fun onPriceEstimateSuccess(it: EstimatePackage)
        fun onPriceEstimateExceptiom(msg: String)
    }

    interface Presenter:BaseMvpPresenter<View>{
        fun getPriceEstimate(origin: String,destination: String,dimension: String,weight: String)
    }
}
