package kerry.express.th.mobile.tracking.ui.codmanagement.billing.otpverifybilling

import android.content.Context
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import app.mvp.BasePresenter
import retrofit2.HttpException
import otpbilling.OtpVerifyBillingPresenterContract
import otpbilling.OtpVerifyBillingView

/**
 * Presenter for the OTP billing screen; each call subscribes on the io scheduler and reports back
 * to the attached view on the main thread, skipping the callback if no view is attached.
 */
class OtpVerifyBillingPresenter : BasePresenter<OtpVerifyBillingView>(), OtpVerifyBillingPresenterContract{
    private val context : Context by lazy {
        MainApplication.applicationContext()
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .build()
    }

    override fun customerVerifyOTPMobile(otpVerifyBillingRequest: OtpVerifyBillingRequest) {
        ApiClient2.instance.codManagementApiService().verifyOtp(otpVerifyBillingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { it ->
                if(it.code() == 200) {
                    // The HTTP status and the body's own code are both checked; a 200 response
                    // whose body code differs is still treated as a verification failure.
                    if (it?.body()?.code == "200") {
                        getView()?.onVerifySuccess()
                    } else {
                        // Only the Thai display text is shown here, falling back to the generic
                        // connection error when the body or its display text is null.
                        getView()?.onVerifyError(it.body()?.display?.th ?: context.getString(R.string.txt_connection_error))
                    }
                } else {
                    // Non-200 statuses and stream errors pass an empty message, so the view
                    // decides what to show.
                    getView()?.onVerifyError("")
                }
            }, Consumer {
                getView()?.onVerifyError("")
            })
    }

    /**
     * A null reference or token in the result throws inside the success consumer instead of
     * reaching the view.
     */
    override fun requestOTP(mobileNo: String) {
        ApiClient.instance.billingOtpApiServiceSecond().requestOTPVerifyBilling(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Request OTP Success
                    getView()?.showOtpReference(result.reference!!, result.token!!)
                }, Consumer { e->
                    //Request OTP Failed
                    if(e is HttpException){
                        // HTTP failures append the status code, for example a 500 gives the
                        // connection error text followed by " (500 )".
                        getView()?.onError(context.getString(R.string.txt_connection_error)+ " ("+ e.code()+" )")

                    } else {
                        getView()?.onError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }

    /**
     * Same handling as requestOTP, but against the resend endpoint.
     */
    override fun resendOTPMobile(mobile: String) {
        ApiClient.instance.billingOtpApiServiceSecond().resendOTPVerifyBilling(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Request OTP Success
                    getView()?.showOtpReference(result.reference!!, result.token!!)
                }, Consumer { e->
                    //Request OTP Failed
                    if(e is HttpException){
                        getView()?.onError(context.getString(R.string.txt_connection_error)+ " ("+ e.code()+" )")

                    } else {
                        getView()?.onError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }
}
