/*
 * Connects the OTP, registration and COD verification screens to the remote CRM and OTP services
 * through RxJava. Each public method sends one request on the io scheduler, handles the result on
 * the main thread and reports back through getView()?, so a result that arrives after the view is
 * gone is dropped. The request methods hand a reference and token to the view, and the verify
 * methods later take them back. Two calls chain further steps: register saves the token and then
 * loads member info, and onCreateMemberLorvaLin accepts the agreement, which then refreshes the
 * stored member info.
 */
package kerry.express.th.mobile.tracking.ui.authen.otp

import app.mapper.toMemberModel

import android.content.Context

import app.api.CrmServiceFactory
import kerry.express.th.mobile.tracking.api.ApiModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.OtpServiceFactory

import com.squareup.moshi.Moshi

import kerry.express.th.mobile.tracking.utils.PhoneUtils
import co.th.common.utils.language.LanguageUtils
import app.util3.CacheCleaner
import app.util3.formatDate
import app.util3.AppSettingsStore

import app.profile2.LoginPrefs

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authenv2.register.RegisterRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.setmobileverify.SetMemberMobileNoVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.rabbit.AuthenResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementResponse
import kerry.express.th.mobile.tracking.utils.PopUpAdsCenter

import app.mvp.BasePresenter

import retrofit2.HttpException


import java.util.Date

class OtpPresenter : BasePresenter<OtpView>(), OtpContract {

    /**
     * The application context is taken lazily on first use. It is only used here to look up
     * localized error strings.
     */
    private val context: Context by lazy { MainApplication.appContext() }
    /**
     * A single Moshi instance is built on first use. Only register's HTTP error path uses it, to
     * parse the server's error body.
     */
    private val moshi: Moshi by lazy { Moshi.Builder().build() }
    /**
     * Holds the member info that both fetch methods write after a successful member-info call.
     */
    private val memberUseCase: LoginPrefs by lazy { LoginPrefs(context) }

    /**
     * Second step of register: runs only after the token has been saved. It stores the fetched
     * member, then tells the view the member info is loaded.
     */
    private fun memberInfoForResgisterLorvaLin() {
        CrmServiceFactory.service().fetchMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                memberUseCase.setMemberInfo(response.body()!!.toMemberModel())
                val member = memberUseCase.getMemberInfo()
                member?.mobileNo
                getView()?.showMemberInfoLoaded()
            }, { error ->
                if (error is HttpException) {
                    // For an HTTP 500 the message is the connection-error text followed by " (500
                    // )", with a space before the closing parenthesis.
                    val errorCode = error.code().toString()
                    getView()?.onError(context.getString(R.string.txt_connection_error) + " ($errorCode )")
                } else {
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                }
            })
    }

    /**
     * Fetches the same member info as above but only refreshes the stored copy, with no view
     * callback on either outcome.
     */
    private fun updateMemberInfo() {
        CrmServiceFactory.service().fetchMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                memberUseCase.setMemberInfo(response.body()!!.toMemberModel())
            }, { })
    }

    /**
     * Last step of the createMember chain. It refreshes the stored member info each time the
     * agreement call emits a Message.
     */
    fun onAcceptAgreement() {
        ApiModule.create().acceptAgreement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _: Message? ->
                updateMemberInfo()
            }, { }, { })
    }

    /**
     * On success the view gets the same onCodVerified callback that deleteBridaNor and
     * defaultAccount use, so the view cannot tell these three calls apart by their success
     * callback.
     */
    override fun verifyCodMobileOTP(req: CodOtpVerifyRequest) {
        CrmServiceFactory.service().sendCodOtpRequest(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    getView()?.onCodVerified()
                }, { error ->
                    getView()?.showErrorMessage("")
                }, {})
    }

    /**
     * Passes both the COD request body and bridaNor through to ApiModule unchanged.
     */
    override fun deleteBridaNor(
            body : CodOtpVerifyRequest,
            bridaNor : String
    ){
        ApiModule.create().deleteBridaNor(body , bridaNor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.onCodVerified()
                }, { error ->
                    getView()?.showErrorMessage("")
                } , {})
    }

    /**
     * A missing result, reference or token becomes an empty string, so showOtpRequested always
     * receives two non-null values.
     */
    override fun requestCodEmailOTP(email: String) {
        CrmServiceFactory.service().requestEmailOtp(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val reference = response.result?.reference ?: ""
                    val token = response.result?.token ?: ""
                    getView()?.showOtpRequested(reference, token)
                }, { error ->
                    if (error is HttpException) {
                        val errorCode = error.code().toString()
                        // A 404 is reported as "not a member" instead of a connection error, still
                        // with the code appended, for example "<not-member text> (404 )".
                        if (error.code() == 404) {
                            getView()?.showNotMember(context.getString(R.string.txt_not_member) + " ($errorCode )")
                        } else {
                            getView()?.onError(context.getString(R.string.txt_connection_error) + " ($errorCode )")
                        }
                    } else {
                        getView()?.onError(context.getString(R.string.txt_connection_error))
                    }
                }, {})
    }

    /**
     * Starts the chain createMember → acceptAgreement → fetchMemberInfo. The view receives no
     * callback from any step of this chain.
     */
    override fun onCreateMemberLorvaLin(req: CreateMemberRequest) {
        CrmServiceFactory.service().createMember(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onAcceptAgreement()
                }, { }, { })
    }

    /**
     * Sends the body and bridaNor to acceptCodOptions. A success reports onCodVerified, as the
     * other COD calls do.
     */
    override fun defaultAccount(body: CodOtpVerifyRequest, bridaNor: String) {
        CrmServiceFactory.service().acceptCodOptions(body,bridaNor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    getView()?.onCodVerified()
                }, { error ->
                    getView()?.showErrorMessage("")
                }, {})
    }

    /**
     * Mirrors requestOTP but calls requestMobileOtpForCustomer. Reference and Token are asserted
     * non-null before they reach the view.
     */
    override fun resendOTPMobile(mobile: String) {
        OtpServiceFactory.getService().requestMobileOtpForCustomer(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getView()?.showOtpSent(response.Reference!!, response.Token!!)
            }, { error ->
                if (error is HttpException) {
                    val errorCode = error.code().toString()
                    getView()?.onError(context.getString(R.string.txt_connection_error) + " ($errorCode )")
                } else {
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                }

            }, {})
    }

    /**
     * The response content is not read here, so the view gets empty strings for reference and
     * token. Error handling matches requestCodEmailOTP, including the 404 case.
     */
    override fun requestOTPEmail(email: String) {
        CrmServiceFactory.service().requestEmailVerify(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getView()?.showOtpSent("", "")
            }, { error ->
                if (error is HttpException) {
                    val errorCode = error.code().toString()
                    if (error.code() == 404) {
                        getView()?.showNotMember(context.getString(R.string.txt_not_member) + " ($errorCode )")
                    } else {
                        getView()?.onError(context.getString(R.string.txt_connection_error) + " ($errorCode )")
                    }
                } else {
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }

    /**
     * On success the email address is echoed back to the view, so the screen knows which address
     * was verified.
     */
    override fun verifyCodEmailOTP(req: CodOtpVerifyRequest, email: String) {
        CrmServiceFactory.service().requestCodOtp(req, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    getView()?.onEmailOtpVerified(email)
                }, { error ->
                    getView()?.showErrorMessage("")
                }, {})
    }

    override fun verifyOTPMobile(mobileNo: String, otp: String, ref: String, token: String) {
        // The constructor takes token, ref and otp in that order, which differs from this method's
        // parameter order.
        val request = VerifyMobileOtpRequest(token, ref, otp)
        OtpServiceFactory.getService().verifyMobileOtp(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getView()?.onOtpVerified()
            }, { error ->
                getView()?.showErrorMessage("")
            })
    }

    /**
     * Unlike requestCodMobileOTP, a missing Reference or Token is asserted with !! here instead of
     * defaulting to an empty string.
     */
    override fun requestOTP(mobileNo: String) {
        OtpServiceFactory.getService().requestMobileOtp(mobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getView()?.showOtpSent(response.Reference!!, response.Token!!)
            }, { error ->
                if (error is HttpException) {
                    val errorCode = error.code().toString()
                    getView()?.onError(context.getString(R.string.txt_connection_error) + " ($errorCode )")
                } else {
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }

    /**
     * Copies the collected registration data into a RegisterRequest and submits it. On success,
     * control continues in memberInfoForResgisterLorvaLin.
     */
    override fun register(registerDao: RegisterDao) {
        val firstname = registerDao.firstname
        val lastname = registerDao.lastname
        val mobileNo = registerDao.mobileNo
        // A missing email is sent as an empty string.
        val email = registerDao.email ?: ""
        // A missing gender is sent as "U".
        val gender = registerDao.gender ?: "U"
        val birthday = registerDao.birthday
        val password = registerDao.password
        val deviceId = PhoneUtils.getSecureDeviceID()
        val otpCode = registerDao.otpCode
        val otpToken = registerDao.otpToken
        val otpReference = registerDao.otpReference
        val citizenId = registerDao.citizenId
        val address = registerDao.address
        val subdistrict = registerDao.subdistrict
        val district = registerDao.district
        val province = registerDao.province
        val postalCode = registerDao.postalCode
        val isAcceptTerms = registerDao.isAcceptTerms
        val isAcceptRRTerms = registerDao.isAcceptRRTerms

        // The arguments are positional and must match RegisterRequest's parameter order. Note that
        // the constant "SecureDeviceID" comes before the names, null fills the tenth slot, and
        // isAcceptRRTerms is passed before isAcceptTerms.
        val registerRequest = RegisterRequest(
            password, "SecureDeviceID", lastname,
            firstname, mobileNo, deviceId, email, gender, birthday, null,
            otpToken, otpReference, otpCode, citizenId, address, subdistrict,
            district, province, postalCode, isAcceptRRTerms, isAcceptTerms
        )

        CrmServiceFactory.service().register(registerRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                CacheCleaner.saveToken(response.result!!)
                memberInfoForResgisterLorvaLin()
            }, { error ->
                if (error is HttpException) {
                    // The error body carries a localized message from the server
                    try {
                        // The error body can be read only once, so it is read into a string a
                        // single time here.
                        val errorAsString = error.response()?.errorBody()?.string()
                        val secureResponse = moshi.adapter(AuthenResponse::class.java)
                            .fromJson(errorAsString)
                        val message: Message? = secureResponse?.message
                        // Picks the Thai text when the app language is "th" and the English text
                        // otherwise. A missing message or translation gives an empty string.
                        val resultMessage = if (LanguageUtils.getLanguage() == "th") message?.th ?: "" else message?.en ?: ""
                        getView()?.onError(resultMessage)
                        // Ends the error handler once the server message has been shown. If
                        // reading or parsing throws, the catch falls through to the generic
                        // connection-error message.
                        return@subscribe
                    } catch (e: Exception) {
                    }
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                } else {
                    getView()?.onError(context.getString(R.string.txt_connection_error))
                }
            })
    }

    override fun updateConsent(consentAgreementRequest: ConsentAgreementRequest) {
        CrmServiceFactory.service().submitConsent(consentAgreementRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ConsentAgreementResponse ->
                    if(response.resultcode == 200){
                        // The current date is stored as "yyyy-MM-dd", but only when the response
                        // carries resultcode 200. Any other result or failure leaves the stored
                        // consent date unchanged.
                        val date = Date().formatDate("yyyy-MM-dd")
                        AppSettingsStore.setConsentDate(date)
                    }
                }, {  })
    }

    override fun otpSetMobileNumberVerify(otp: String, ref: String, token: String) {
        // The arguments go in as otp, ref, token, unlike VerifyMobileOtpRequest's token, ref, otp
        // order.
        val request = SetMemberMobileNoVerifyRequest(otp, ref, token)
        CrmServiceFactory.service().setMobileVerified(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    getView()?.onMobileVerified()
                } else {
                    getView()?.showMobileVerifyError()
                }
            }, { error ->
                getView()?.showMobileVerifyError()
            })
    }

    /**
     * Handles the reference and token like requestCodEmailOTP, defaulting missing values to empty
     * strings. Every failure goes to showErrorMessage, with no special 404 handling.
     */
    override fun requestCodMobileOTP(mobile : String) {
        CrmServiceFactory.service().requestOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val reference = response.result?.reference ?: ""
                val token = response.result?.token ?: ""
                getView()?.showOtpRequested(reference, token)
            }, { error ->
                getView()?.showErrorMessage("")
            }, {})
    }

    override fun verifyOTPEmail(email: String, otp: String) {
        val request = VerifyOtpRequest(otp)
        CrmServiceFactory.service().verifyOtp(email, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                CacheCleaner.saveToken(response)
                getView()?.onOtpVerified()
            }, { error ->
                getView()?.showErrorMessage("")
            })
    }
}
