/*
 * Loads coupon statuses and sends coupon status updates through the coupon service, then passes
 * the outcomes to the view. Both calls run on the IO scheduler and report on the main thread. A
 * body whose status is the string "200" counts as success, any other status is shown as the error
 * text, and a transport failure shows the general message.
 */
package app.lorvalin.coupon

import android.content.Context
import app.coupon.CouponStatusRequest
import app.coupon.GetCouponStatusResult
import app.coupon.UpdateCouponResponse
import app.coupon.UpdateCouponStatusRequest
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import loyalty.api.CouponServiceFactory
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CouponPresenterImpl : BasePresenter<CouponView>(), CouponPresenter {

    /**
     * Resolved on first use, which happens only when an error message is built.
     */
    private val appContext: Context by lazy { provideContext() }

    private fun provideContext(): Context {
        return MainApplication.getInstance()
    }

    override fun requestCoupons(couponRequest: CouponStatusRequest) {

        val service = CouponServiceFactory.getService()

        service.getCouponStatus(couponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onCouponsResponse(response) },
                { error -> onCouponsError(error) },
                { onCouponsComplete() })

    }

    private fun onCouponsResponse(response: GetCouponStatusResult) {
        // Success is judged by the status "200" in the body, not by the HTTP status. Any other
        // non-null value is shown as the message itself, and null falls back to the general text.
        if (response.statusCode == "200") {
            // The list is null when the result or its coupons are missing, so showCoupons must
            // accept null.
            view?.showCoupons(response.result?.coupons)
        } else {
            view?.showError(response.statusCode ?: appContext.getString(R.string.error_general))
        }
    }

    /**
     * The throwable is not inspected, so HTTP and network failures look the same on screen, and no
     * status code is appended.
     */
    private fun onCouponsError(throwable: Throwable) {
        view?.showError(appContext.getString(R.string.error_general))
    }

    /**
     * Completion needs no action because the response handler has already updated the view.
     */
    private fun onCouponsComplete() {

    }


    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {

        val service = CouponServiceFactory.getService()

        service.updateCouponStatus(updateCouponStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onUpdateResponse(response) },
                { error -> onUpdateError(error) },
                { onUpdateComplete() })

    }

    private fun onUpdateResponse(response: UpdateCouponResponse) {
        // As with coupon loading, "200" is compared as a string; a status of "404" would appear on
        // screen as the error text "404".
        if (response.statusCode == "200") {
            view?.showUpdateSuccess()
        } else {
            view?.showError(response.statusCode ?: appContext.getString(R.string.error_general))
        }
    }

    private fun onUpdateError(throwable: Throwable) {
        view?.showError(appContext.getString(R.string.error_general))
    }

    private fun onUpdateComplete() {

    }


}
