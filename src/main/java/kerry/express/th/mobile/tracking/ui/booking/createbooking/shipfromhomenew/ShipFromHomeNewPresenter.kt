/*
 * Implements the presenter side of the new ship-from-home screen by calling the booking API and
 * passing results to the attached view. Each method builds a client with ApiModule.create(), runs
 * the request on the io scheduler and delivers the result on the main thread, so view callbacks
 * run on the UI thread. Because mView is read with a safe call only when the response arrives,
 * results meant for a detached view are dropped. The methods are independent and can be called in
 * any order.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import retrofit2.HttpException

class ShipFromHomeNewPresenter : BaseMvpPresenterImpl<ShipFromHomeNewContact.View>(), ShipFromHomeNewContact.Presenter {

    override fun condition(postalCode: String) {
        ApiModule.create().getServiceConditionPickup(postalCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.onConditionSuccess(it)
                }, {
                    // An HTTP failure is reported as the status code plus the reason phrase, for
                    // example "404 Not Found". Other errors pass only their message, which renders
                    // as "null" when absent.
                    if (it is HttpException) {
                        mView?.onConditionError("${it.code()} ${it.message()}")
                    } else {
                        mView?.onConditionError("${it.message}")
                    }
                }, {})
    }

    override fun getPkgSize() {
        ApiModule.create().getPackageSize().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.onPkgSizeSuccess(it as ArrayList<PackageResponse>)
                }, {
                    mView?.onError("${it.message}")
                }, {})
    }

    override fun addOrder(req: ShipFromHomeAddOrderRequest) {
        ApiModule.create().shipFromHomeAddOrder(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only an explicit true logs the same-day event; false or null logs
                    // booking_created.
                    if (req.isSameDay == true) FirebaseAnalyticsManager.analytics("booking_created_sd") else FirebaseAnalyticsManager.analytics(
                            "booking_created")
                    // A missing booking number or address becomes an empty string. The date comes
                    // from the response timestamp, converted to a Long and then formatted by
                    // DatetimeUtils.
                    mView?.onAddOrderSuccess(it.bookingNo ?: "", req.address ?: "", DatetimeUtils.getDate(it.timestamp.toString().toLong()))
                }, {
                    if (it is HttpException) {
                        mView?.onAddOrderError("${it.code()} ${it.message()}")
                    } else {
                        mView?.onAddOrderError("${it.message}")
                    }
                }, {})
    }

    override fun getBillingAddress() {
        ApiModule.create().getBillingAddress().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.getBillingSuccess(it.result!!)
                }, {
                    if (it is HttpException) {} else {}
                }, {})
    }
}
