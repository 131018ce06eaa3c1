/*
 * Drives the OTP steps of a billing screen: requesting a code for a mobile number, resending it,
 * and verifying the code the user enters. Each method runs its service call on the IO scheduler
 * and switches to the main thread. It then reports to the attached view through getView(), so
 * nothing is shown when that returns null. The request and resend paths share the same success and
 * failure handling.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.otpverifybilling

import android.content.Context
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.api.OtpServiceFactory
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import retrofit2.HttpException
import app.billing.otp.OtpBillingPresenter
import app.billing.otp.OtpBillingView

class OtpVerifyBillingPresenter : BasePresenter<OtpBillingView>(), OtpBillingPresenter{
    private val context : Context by lazy {
        MainApplication.applicationContext()
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .build()
    }

    /**
     * Success needs two checks. The HTTP status must be 200, and the body's own code must be the
     * string "200". For example, an HTTP 200 reply whose body code is "401" goes to
     * showVerifyError.
     */
    override fun verifyOtp(otpVerifyBillingRequest: OtpVerifyBillingRequest) {
        CrmServiceFactory.getService().verifyOtpBilling(otpVerifyBillingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { it ->
                if(it.code() == 200) {
                    if (it?.body()?.code == "200") {
                        getView()?.onVerifySuccess()
                    } else {
                        // The error text is the body's Thai display message. When the body or that
                        // message is null, the connection-error string is used instead.
                        getView()?.showVerifyError(it.body()?.display?.th ?: context.getString(R.string.txt_connection_error))
                    }
                } else {
                    // A non-200 HTTP status and a thrown error (below) both pass an empty string
                    // as the message.
                    getView()?.showVerifyError("")
                }
            }, Consumer {
                getView()?.showVerifyError("")
            })
    }

    /**
     * On success the view receives the Reference and Token from the result. resendOtp calls the
     * same onOtpSent, so the view handles both paths alike.
     */
    override fun requestOtp(mobileNo: String) {
        OtpServiceFactory.getService().requestMobileOtp(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Request OTP Success
                    getView()?.onOtpSent(result.Reference!!, result.Token!!)
                }, Consumer { e->
                    //Request OTP Failed
                    if(e is HttpException){
                        // An HTTP failure appends the status code to the connection-error text.
                        // For example, a 503 gives the text followed by " (503 )". Other errors
                        // get the text alone.
                        getView()?.showRequestError(context.getString(R.string.txt_connection_error)+ " ("+ e.code()+" )")

                    } else {
                        getView()?.showRequestError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }

    /**
     * Same flow as requestOtp but through resendMobileOtp, so changes to result or error handling
     * need to be made in both methods.
     */
    override fun resendOtp(mobile: String) {
        OtpServiceFactory.getService().resendMobileOtp(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Request OTP Success
                    getView()?.onOtpSent(result.Reference!!, result.Token!!)
                }, Consumer { e->
                    //Request OTP Failed
                    if(e is HttpException){
                        getView()?.showRequestError(context.getString(R.string.txt_connection_error)+ " ("+ e.code()+" )")

                    } else {
                        getView()?.showRequestError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }
}
