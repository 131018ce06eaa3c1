/*
 * Runs the three OTP calls on the IO scheduler and delivers their outcomes to the view on the
 * Android main thread. Request and resend handle results the same way: success passes the returned
 * reference and token to onOtpSent, and failure shows a generic message. Verification goes to the
 * CRM service and succeeds only when both the HTTP status and the body's code are 200. Every
 * callback goes through the nullable view, so nothing is shown while no view is set.
 */
package app.billing.otp

import io.reactivex.schedulers.Schedulers
import android.content.Context
import app.mvp.BasePresenter
import com.squareup.moshi.Moshi
import app.api.CrmServiceFactory
import app.api.OtpServiceFactory
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class OtpBillingPresenterImpl : BasePresenter<OtpBillingView>(), OtpBillingPresenter {

    /**
     * Resolved on first access, which only the error and fallback paths reach.
     */
    private val contextLazy = lazy { MainApplication.getContext() }
    private val context: Context get() = contextLazy.value

    private val moshiLazy = lazy {
        Moshi.Builder().build()
    }

    override fun requestOtp(mobile: String) {
        val obs = OtpServiceFactory.getService()
            .requestMobileOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Reference and Token are both asserted non-null before they reach the view.
        obs.subscribe({ data ->
            view?.onOtpSent(reference = data.Reference!!, token = data.Token!!)
        }, { e ->
            if (e is retrofit2.HttpException) {
                // HTTP failures append the status code in brackets to the generic message; other errors show
                // the message alone.
                view?.showRequestError(
                    message = "${context.getString(R.string.txt_something_went_wrong)} (${e.code()} )"
                )
            } else view?.showRequestError(context.getString(R.string.txt_something_went_wrong))
        }) {

        }
    }

    override fun resendOtp(mobileNo: String) {
        val obs = OtpServiceFactory.getService()
            .resendMobileOtp(mobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        obs.subscribe({ data ->
            view?.onOtpSent(reference = data.Reference!!, token = data.Token!!)
        }, { e ->
            if (e is retrofit2.HttpException) {
                // Same handling as requestOtp; for example, an HTTP 500 shows the generic text
                // followed by "(500 )".
                view?.showRequestError(
                    message = "${context.getString(R.string.txt_something_went_wrong)} (${e.code()} )"
                )
            } else view?.showRequestError(context.getString(R.string.txt_something_went_wrong))
        }) {

        }
    }

    override fun verifyOtp(otpVerifyBillingRequest: OtpVerifyBillingRequest) {
        val obs = CrmServiceFactory.getService()
            .verifyOtpBilling(otpVerifyBillingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        obs.subscribe({ data ->
            if (data.code() == 200) {
                // An HTTP 200 is not enough on its own, because the body's code string must also
                // be "200"; for example, HTTP 200 with body code "401" goes to the else branch.
                if(data.body()?.code == "200")
                {
                    view?.onVerifySuccess()
                } else {
                    // Uses the Thai display text from the body if present, otherwise the generic
                    // message; a non-200 HTTP status or a stream error passes an empty message
                    // instead.
                    view?.showVerifyError(data.body()?.display?.th ?: context.getString(R.string.txt_something_went_wrong))
                }
            } else view?.showVerifyError("")
        }, { e ->
            view?.showVerifyError("")
        })
    }

}
