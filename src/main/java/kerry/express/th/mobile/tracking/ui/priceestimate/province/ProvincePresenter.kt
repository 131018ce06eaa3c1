/*
 * Loads the province list from the API on an IO thread and hands the result to the attached view
 * on the main thread. If the load fails, the view gets a localized connection-error text instead.
 * The application context is read lazily, so it is first fetched when an error string is needed.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class ProvincePresenter : BaseMvpPresenterImpl<ProvinceContact.View>(), ProvinceContact.Presenter {

    private val context by lazy {
        MainApplication.getContext()
    }

    override fun getProvinceList() {
        ApiModule.create().getProvinceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView?.onProvinceListSuccess(response as ArrayList<ProvinceListResponse>)
                }, {
                    // Every failure shows the same connection-error string, whatever the cause.
                    mView?.onError(context.getString(R.string.txt_connection_error))
                }, {
                    // Runs once the source completes without error, after any success emissions.
                    onComplete()
                })
    }

    private fun onComplete() {
    }

}
