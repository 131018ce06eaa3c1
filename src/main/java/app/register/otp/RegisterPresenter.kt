/*
 * Runs the registration and OTP steps by calling the CRM and OTP remote services through RxJava.
 * Each call is made on the IO scheduler and its result is delivered on the Android main thread,
 * where the attached view, if there is one, is told what to show. Registration stores the returned
 * token, then loads the profile into LoginPrefs and only then sends the view back. createMember
 * chains a messages call and then a profile load in the same way. Most error handlers turn an
 * HttpException into a general failure text with the status code appended, or show an empty
 * notice. The Disposable returned by each subscribe is discarded.
 */
package app.register.otp

import android.content.Context
import co.th.common.base_response.ApiResponse
import app.mapper.toMemberModel
import io.reactivex.schedulers.Schedulers
import app.api.CrmServiceFactory
import app.api.OtpServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import app.util3.AppSettingsStore
import app.util3.CacheCleaner
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import app.util3.LocaleHelper
import app.util3.formatDate
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.Date
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authenv2.register.RegisterRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions.CodOptionsAccountResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.request.CodOtpReqResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.mobileotp.OtpMobileResponse
import kerry.express.th.mobile.tracking.api.pojo.otp.setmobileverify.SetMemberMobileNoVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpRequest
import kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile.VerifyMobileOtpResponse
import kerry.express.th.mobile.tracking.api.pojo.rabbit.AuthenResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementResponse

/**
 * Each override answers one user step with one network call. getView() is nullable, so every view
 * call is skipped when no view is attached.
 */
class RegisterPresenter: BasePresenter<RegistrationPresenter>(), RegistrationView {
    /**
     * Resolved on first use from the application singleton. Here it serves only to load string
     * resources.
     */
    private val appContext: Context by lazy { MainApplication.getInstance() }
    /**
     * Built once and used only to parse registration error bodies as AuthenResponse.
     */
    private val moshi by lazy { Moshi.Builder().build() }
    /**
     * Holds the member profile written by both profile loaders below.
     */
    private val memberStore by lazy { LoginPrefs(appContext) }
    /**
     * Fills the request from registerDao: a null email becomes an empty string, a null gender
     * becomes "U", and the device id comes from PhoneUtils.
     */
    override fun saveRegisterInfo(registerDao: RegisterDao) {
        // The ninth and the last constructor parameters keep their defaults
        val request = RegisterRequest(
            registerDao.password,
            "SecureDeviceID",
            registerDao.lastname,
            registerDao.firstname,
            registerDao.mobileNo,
            PhoneUtils.getSecureDeviceID(),
            registerDao.email ?: "",
            registerDao.gender ?: "U",
            registerDao.birthday,
            otpToken = registerDao.otpToken,
            otpReference = registerDao.otpReference,
            otpCode = registerDao.otpCode,
            citizenId = registerDao.citizenId,
            address = registerDao.address,
            subdistrict = registerDao.subdistrict,
            district = registerDao.district,
            province = registerDao.province,
            postalCode = registerDao.postalCode,
            isAcceptRRTerms = registerDao.isAcceptRRTerms,
            isAcceptTerms = registerDao.isAcceptTerms
        )
        // If result is null, the !! throws inside the success lambda. RxJava then passes that
        // exception to the error handler, which shows the general failure with no code because it
        // is not an HttpException.
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .register(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { authenResponse: AuthenResponse ->
                    CacheCleaner.saveToken(authenResponse.result!!)
                    // The profile load starts only after saveToken has run, in the same callback.
                    this.fetchMemberInfo()
                },
                {
                    if(it is HttpException){
                        try {
                            // The error body is read once here. Any failure while reading or
                            // parsing it drops into the catch below.
                            val errbody = it.response()?.errorBody()?.string()
                            val apiError = moshi.adapter(AuthenResponse::class.java).fromJson(errbody)
                            // Show the server's message in the app's language
                            var isThai = LocaleHelper.getLanguage() == "th"
                            if (isThai){
                                // If the parsed body has no message or no Thai text, navigateTo
                                // gets an empty string.
                                getView()?.navigateTo(apiError?.message?.th ?: "")
                            }else {
                                getView()?.navigateTo(apiError?.message?.en ?: "")
                            }
                        }
                        catch (eap: Exception) {
                            // Covers a failed body read and invalid or unexpected JSON alike.
                            getView()?.navigateTo(appContext.getString(R.string.general_failure))
                        }
                    }else {
                        // Errors that are not HTTP errors, such as an IOException, carry no status
                        // code to show.
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                }
            )
    }
    /**
     * Sends token, ref and otp in that order. A success only shows progress, and any failure shows
     * an empty notice.
     */
    override fun submitAddress(mobileNo: String, otp: String, ref: String, token: String) {
        val request = VerifyMobileOtpRequest(token, ref, otp)
        val apiService = OtpServiceFactory.instance.getApi()
        apiService
            .verifyMobileOtp(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: VerifyMobileOtpResponse ->
                    getView()?.showProgress()
                },
                {
                    getView()?.showNotice("")
                }
            )
    }
    /**
     * Asks for an SMS OTP. A success hands Reference and Token to showPrompt, and a null in either
     * one throws and is handled as a non-HTTP failure.
     */
    override fun showMessage(mobile: String) {
        val apiService = OtpServiceFactory.instance.getApi()
        apiService
            .requestMobileOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: OtpMobileResponse ->
                    getView()?.showPrompt(response.Reference!!, response.Token!!)
                },
                {
                    if(it is HttpException){
                        // For example, a 500 gives the general failure text followed by " (500 )",
                        // with a space before the closing parenthesis.
                        getView()?.navigateTo(appContext.getString(R.string.general_failure) + " (" + it.code() + " )")
                    }else{
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                },
                { }
            )
    }
    /**
     * Posts body with bridaNor to getCodOptions. The response content is ignored and only
     * hideProgress is called.
     */
    override fun confirmCodOtp(body: CodOtpVerifyRequest, bridaNor: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .getCodOptions(body, bridaNor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestResponse: CodOptionsAccountResponse ->
                    getView()?.hideProgress()
                }, {
                    getView()?.showNotice("")
                },
                { })
    }
    /**
     * Calls acceptCodOptions and handles the result the same way as confirmCodOtp.
     */
    override fun resendCodOtp(body: CodOtpVerifyRequest, bridaNor: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .acceptCodOptions(body, bridaNor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { codOptionsAccountResponse: CodOptionsAccountResponse ->
                    getView()?.hideProgress()
                },
                {
                    getView()?.showNotice("")
                },
                { }
            )
    }
    /**
     * Unlike showMessage, a missing result, reference or token becomes an empty string instead of
     * throwing, and the values go to showAlert.
     */
    override fun showPhone(mobile: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .requestOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CodOtpReqResponse ->
                    getView()?.showAlert(response.result?.reference ?: "", response.result?.token ?: "")
                },
                {
                    getView()?.showNotice("")
                },
                { }
            )
    }
    /**
     * Same flow and error mapping as showMessage, using the customer OTP endpoint.
     */
    override fun showCustomerId(mobileNo: String) {
        val apiService = OtpServiceFactory.instance.getApi()
        apiService
            .requestMobileOtpForCustomer(mobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: OtpMobileResponse ->
                    getView()?.showPrompt(response.Reference!!, response.Token!!)

                },
                {
                    if(it is HttpException){
                        getView()?.navigateTo(appContext.getString(R.string.general_failure) + " (" + it.code() + " )")
                    }else{
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                },
                { })
    }
    override fun submitMemberDetails(otp: String, ref: String, token: String) {
        // The argument order is otp, ref, token, which differs from the order in submitAddress.
        val request = SetMemberMobileNoVerifyRequest(otp, ref, token)
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .setMobileVerified(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ResponseBody> ->
                    if (response.code() == 200)
                        getView()?.hideKeyboard()
                    else
                        getView()?.finishScreen()
                },
                {
                    // A transport failure also finishes the screen, the same outcome as a non-200
                    // code.
                    getView()?.finishScreen()
                })
    }
    /**
     * Stores the consent date only when resultcode is 200. Other result codes and errors change
     * nothing and tell the view nothing.
     */
    override fun submitConsent(consentAgreementRequest: ConsentAgreementRequest) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .submitConsent(consentAgreementRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ConsentAgreementResponse ->
                    if (response.resultcode == 200) {
                        val today = Date()
                        // Uses the device clock at the moment the response arrives, formatted as
                        // year-month-day.
                        val todayString = today.formatDate("yyyy-MM-dd")
                        AppSettingsStore.setConsentDate(todayString)
                    }
                },
                { }
            )
    }
    /**
     * Verifies the email OTP. Unlike registration, the whole response object is passed to
     * saveToken, and then progress is shown.
     */
    override fun saveCredentials(email: String, otp: String) {
        val request = VerifyOtpRequest(otp)
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .verifyOtp(email, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: VerifyOtpResponse ->
                    CacheCleaner.saveToken(response)
                    getView()?.showProgress()
                },
                {
                    getView()?.showNotice("")
                })
    }
    /**
     * The response is typed nullable and ignored. A success only hides progress.
     */
    override fun sendCodOtp(req: CodOtpVerifyRequest) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .sendCodOtpRequest(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CodOtpReqResponse? ->
                    getView()?.hideProgress()
                },
                {
                    getView()?.showNotice("")
                },
                { })
    }
    /**
     * Requests email verification. The body is ignored and the prompt gets empty reference and
     * token values.
     */
    override fun showToken(email: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .requestEmailVerify(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { q: ResponseBody? ->
                    getView()?.showPrompt("", "")
                },
                {
                    if(it is HttpException){
                        if (it.code() == 404)
                            // A 404 takes a separate path: showNextStep with the no-internet text
                            // and the code. Other HTTP codes use navigateTo with the general
                            // failure text.
                            getView()?.showNextStep(appContext.getString(R.string.noInternet) + " (" + it.code() + " )")
                        else
                            getView()?.navigateTo(appContext.getString(R.string.general_failure) + " (" + it.code() + " )")
                    } else{
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                },
                { }
            )
    }
    /**
     * Combines showPhone's success handling with showToken's 404-specific error mapping.
     */
    override fun showEmail(email: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .requestEmailOtp(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CodOtpReqResponse ->
                    getView()?.showAlert(response.result?.reference ?: "", response.result?.token ?: "")
                },
                {
                    if(it is HttpException){
                        if (it.code() == 404)
                            getView()?.showNextStep(appContext.getString(R.string.noInternet) + " (" + it.code() + " )")
                        else
                            getView()?.navigateTo(appContext.getString(R.string.general_failure) + " (" + it.code() + " )")
                    } else{
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                },
                { })
    }
    /**
     * On success, starts the messages-then-profile chain. Errors are dropped silently.
     */
    override fun createMember(req: CreateMemberRequest) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .createMember(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { q: ResponseBody? ->
                    refreshAuthMessage()
                },
                { },
                { })
    }
    /**
     * Sends req with email to requestCodOtp. On success, only the email is shown in a warning, and
     * the response is ignored.
     */
    override fun verifyCodOtp(req: CodOtpVerifyRequest, email: String) {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .requestCodOtp(req, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CodOtpReqResponse ->
                    getView()?.showWarningMessage(email)
                },
                {
                    getView()?.showNotice("")
                },
                { })
    }
    /**
     * Public entry to the chain: the messages result is ignored and the profile is loaded next. A
     * failure here stops the chain without notice.
     */
    fun refreshAuthMessage() {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .messages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Message ->
                    fetchMember()
                },
                { },
                { })
    }
    /**
     * A null body makes the !! throw, and the exception goes to the empty error handler, so
     * nothing is stored and nothing is shown.
     */
    private fun fetchMember() {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    memberStore.setMemberInfo(response.body()!!.toMemberModel())
                },
                { }
            )
    }
    /**
     * Loads the profile like fetchMember, but also sends the view back and reports failures. Only
     * saveRegisterInfo calls it.
     */
    private fun fetchMemberInfo() {
        val apiService = CrmServiceFactory.instance.getApi()
        apiService
            .getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    memberStore.setMemberInfo(response.body()!!.toMemberModel())
                    memberStore.getMemberInfo()?.mobileNo
                    // Runs only after setMemberInfo has stored the profile.
                    getView()?.onBackPressed2()
                },
                {
                    // A null profile body throws in the success lambda and arrives here as a
                    // non-HTTP error, so it shows the general failure without a code.
                    if(it is HttpException){
                        getView()?.navigateTo(appContext.getString(R.string.general_failure) + " (" + it.code() + " )")
                    }else{
                        getView()?.navigateTo(appContext.getString(R.string.general_failure))
                    }
                })
    }
}
