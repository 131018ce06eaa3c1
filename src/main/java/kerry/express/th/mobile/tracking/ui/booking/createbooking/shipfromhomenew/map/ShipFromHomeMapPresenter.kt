/*
 * Fetches the pickup service condition for a postal code on an IO thread and hands the result, or
 * an error text, to the attached view on the main thread.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.map

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule
import retrofit2.HttpException

class ShipFromHomeMapPresenter : BaseMvpPresenterImpl<ShipFromHomeMapContact.View>(), ShipFromHomeMapContact.Presenter {
    private var conditionDisposable: Disposable? = null
    override fun condition(postalCode: String) {
        // Cancels any earlier request first, so only the latest postal code's reply reaches the
        // view and a slow stale reply cannot overwrite a newer one.
        conditionDisposable?.dispose()
        conditionDisposable = ApiModule.create().getServiceConditionPickup(postalCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onConditionSuccess(it)
            }, {
                when (it) {
                    is HttpException -> {
                        // HTTP failures report status code and reason, e.g. "404 Not Found"; other
                        // errors pass only their message, which reads "null" when it has none.
                        mView?.onConditionError("${it.code()} ${it.message()}")
                    }
                    else -> mView?.onConditionError("${it.message}")
                }
            }, {})
    }
}
