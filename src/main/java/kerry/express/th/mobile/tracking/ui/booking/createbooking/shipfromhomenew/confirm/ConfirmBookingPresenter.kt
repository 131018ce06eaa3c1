/*
 * Connects the confirmation view to its interactor and router. The interactor is created as soon
 * as the presenter is built. The router is created in onCreate, and only if the view's context is
 * an Activity. Interactor results are passed to the view unchanged. onDestroy releases all three
 * so that late results are dropped.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.app.Activity
import android.os.Bundle
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import org.json.JSONException

class ConfirmBookingPresenter(var view: ConfirmBookingContracts.View?) :
    ConfirmBookingContracts.Presenter,
    ConfirmBookingContracts.InteractorOutput {

    var interactor: ConfirmBookingContracts.Interactor? = null
    var router: ConfirmBookingContracts.Router? = null

    init {
        interactor = ConfirmBookingInteractor(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun postBookingConfirm(request: ShipFromHomeAddOrderRequest) {
        interactor?.postBookingConfirm(request)
    }

    /**
     * If activityContext is null or is not an Activity, router stays null and router calls become
     * no-ops.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (view?.activityContext as? Activity)?.let {
            router = ConfirmBookingRouter(it)
        }
    }

    /**
     * The view is cleared first and then the interactor is unregistered, so a request still in
     * flight cannot reach a destroyed screen.
     */
    override fun onDestroy() {
        view = null
        interactor?.unregister()
        interactor = null
        router?.unregister()
        router = null
    }

    /**
     * After onDestroy the view is null, so this relay does nothing.
     */
    @Throws(JSONException::class)
    override fun confirmBookingSuccess(bookingNo: String, address: String, date: String) {
        view?.confirmBookingSuccess(bookingNo, address, date)
    }

    override fun confirmBookingFailure(message: String) {
        view?.confirmBookingFailure(message)
    }
}
