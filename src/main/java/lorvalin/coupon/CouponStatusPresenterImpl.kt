/*
 * Sends coupon requests through the service from CouponServiceFactory and turns each response into
 * a call on the attached view. Both public methods run the request on the io scheduler and deliver
 * results on the Android main thread, so view methods are only touched on the UI thread. A
 * response counts as success only when its statusCode equals the string "200". Any other code, and
 * any stream error, shows the same request-failed message. The view is read through a safe call,
 * so results that arrive while no view is attached are dropped.
 */
package lorvalin.coupon

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Context
import app.coupon.CouponStatusRequest
import app.coupon.GetCouponStatusResult
import app.coupon.UpdateCouponResponse
import app.coupon.UpdateCouponStatusRequest
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import loyalty.api.CouponServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class CouponStatusPresenterImpl : BasePresenter<CouponStatusView>(), CouponStatusPresenter {
    /**
     * The application context is fetched the first time an error message string is needed, then
     * reused.
     */
    private val contextLazy = lazy { createAppContext() }
    private fun createAppContext() = MainApplication.getAppContext()

    private fun getContext(): Context {
        return contextLazy.value
    }

    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {
        CouponServiceFactory.getService().updateCouponStatus(updateCouponStatusRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { result ->
                    handleUpdateCouponSuccess(
                        this,
                        result
                    )
                },
                Consumer { error ->
                    handleUpdateCouponError(
                        this,
                        error
                    )
                },
                { onUpdateCouponComplete() }
            )
    }

    override fun requestCoupon(couponRequest: CouponStatusRequest) {
        CouponServiceFactory.getService().getCouponStatus(couponRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { result ->
                    handleCouponStatusSuccess(
                        this,
                        result
                    )
                },
                Consumer { error ->
                    handleCouponStatusError(
                        this,
                        error
                    )
                },
                { onRequestCouponComplete() }
            )
    }

    private fun onRequestCouponComplete() {
    }

    private fun handleCouponStatusSuccess(
        presenter: CouponStatusPresenterImpl,
        result: GetCouponStatusResult
    ) {
        if ("200" == result.statusCode) {
            // Passes the list through even when result or its coupons are null, so the view must
            // accept null.
            presenter.view?.showCoupons(result.result?.coupons)
        }else{

            presenter.view?.showError(getContext().getString(R.string.error_request_failed))

        }

    }

    /**
     * Every throwable maps to the same generic message, and the exception's own text is not shown
     * to the user.
     */
    private fun handleCouponStatusError(presenter: CouponStatusPresenterImpl, e: Throwable) {
        presenter.view?.showError(getContext().getString(R.string.error_request_failed))
    }

    private fun onUpdateCouponComplete() {
    }

    private fun handleUpdateCouponSuccess(
        presenter: CouponStatusPresenterImpl,
        result: UpdateCouponResponse
    ) {
        // Any status other than "200" is reported as a failure rather than as an update.
        if ("200" == result.statusCode) {
            presenter.view?.showCouponUpdated()
        }else{

            presenter.view?.showError(getContext().getString(R.string.error_request_failed))

        }

    }

    private fun handleUpdateCouponError(presenter: CouponStatusPresenterImpl, e: Throwable) {
        presenter.view?.showError(getContext().getString(R.string.error_request_failed))
    }
}
