/*
 * Requests a package price estimate from the API on the io scheduler and hands the response to the
 * attached view on the main thread.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate

import android.util.Log
import kerry.express.th.mobile.tracking.api.ApiModule
import priceestimate.PriceEstimateContract
import priceestimate.PriceEstimateView
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePagkageRequest
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers

class PriceEstimatePresenter : BasePresenter<PriceEstimateView>(), PriceEstimateContract {

    override fun getPriceEstimate(origin: String, destination: String, dimension: String, weight: String) {
        // toInt throws NumberFormatException for a non-numeric dimension or weight, on the
        // caller's thread before any request is made.
        val request = EstimatePagkageRequest(origin, destination, dimension.toInt(), weight.toInt())
        ApiModule.create().getEstimatePrice(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.onEstimatePackageReceived(it)
            }, {
                // Failures are only logged, and the view receives no callback.
                Log.e("DD", it.message.toString())
            }, {
            })
    }
}
