/*
 * Loads the province list from ApiModule and passes it to the attached view, or shows one fixed
 * connection error text. The view is read only when the answer arrives. If none is attached then,
 * the result or error is dropped.
 */
package listpresenter

import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Fetches the provinces (v5.5/Location/Provinces) as ProvincePresenter does; any failure shows the
 * connection error text.
 */
class ProvinceListPresenterImpl : BasePresenter<ProvinceListView>(), ProvinceListPresenter {

    override fun fetchProvinces() {
        // The request runs on an IO thread, and its answer is handled on the main thread, where
        // the view is touched.
        ApiModule.create().getProvinceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.showProvinces(ArrayList<ProvinceListResponse>(response))
            }, {
                // Every failure, of whatever kind, shows the same text, read through
                // MainApplication's context rather than the view's.
                view?.showError(MainApplication.getContext().getString(R.string.txt_connection_error))
            })
    }
}
