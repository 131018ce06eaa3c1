/*
 * Calls backend endpoints for the new main screen and reports each outcome to the attached view
 * through mView; every view call is null-safe, so results are dropped when no view is attached.
 * Most methods are RxJava chains that subscribe on the IO scheduler and observe on the Android
 * main thread, while loadAdvertisePopUp and getTierLorvaLin are suspend functions that run their
 * request with GlobalScope.async on Dispatchers.IO. Member, loyalty and pop-up ad data are cached
 * in MemberCenter, PopUpAdsCenter and PopUpAdsDataCacheUtils, and later calls read them back.
 * checkTokenExpire chains into the private memberInfo, which refreshes the member, updates
 * OneSignal and then picks the next view step.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import android.content.Context
import android.util.Log

import com.onesignal.OneSignal
import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.application.MainApplication
import app.util3.CrashReporter
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsCenter
import kerry.express.th.mobile.tracking.utils.PopUpAdsDataCacheUtils
import app.util2.formatDate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import retrofit2.HttpException

class NewMainPresenter : BaseMvpPresenterImpl<NewMainContact.View>(), NewMainContact.Presenter {

    private val moshi by lazy { Moshi.Builder().build() }
    /**
     * Application context resolved on first use; it is only used to read the connection error
     * string resource.
     */
    private val context by lazy { MainApplication.applicationContext() }

    override fun loadAds() {
        // Both the error and completion handlers are empty, so a failed request leaves the view
        // unchanged.
        ApiModule.create().advertisement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                     {
                         mView?.onAdvertisementSuccess(it.toMutableList())
                     },{},{})
    }

    /**
     * Any failure is caught and logged inside this method, so callers never see a network
     * exception from it.
     */
    override suspend fun loadAdvertisePopUp(requestAdvertisement: AdvertisePopUpRequest) {
        try {

            val result = GlobalScope.async(Dispatchers.IO) {
                ApiModule.create().getAdvertisementPopUp(requestAdvertisement)
            }.await()

            // The cached list is read before the new result is written below, and the comparison
            // that follows relies on this order.
            val currentPopUp = PopUpAdsDataCacheUtils.getCachedAds()
            // The date is saved with day precision on every successful response, including an
            // empty one.
            PopUpAdsCenter.savePopupDateTime(Date().formatDate("yyyy-MM-dd"))
            PopUpAdsDataCacheUtils.writeableAdvertisePopUp(result)
            // Show the pop-up again only when the newest ad differs from the cached one
            if (result.isNotEmpty() && currentPopUp.isNotEmpty()) {
                // Only the first items' ids are compared. If either list is empty, for example
                // when nothing was cached yet, the shown flag is left as it was.
                if (result.first().id != currentPopUp.first().id) {
                    PopUpAdsCenter.setPopupShown(true)
                }
            }

        } catch (e: java.lang.Exception) {
            if (e is HttpException) {
                // When the raw request is unavailable, fixed endpoint and method strings are
                // logged instead.
                val url = e.response()?.raw()?.request?.url ?: "v5.6/Advertisement"
                val method = e.response()?.raw()?.request?.method ?: "POST"
                // Falls back to the localized connection error text when the exception has no
                // message.
                val errorBody  = e.message ?: context.getString(R.string.txt_connection_error)
                CrashReporter.logMessage("HttpException $url Method API : $method(${e.code()}) : $errorBody")
            } else {
                e.printStackTrace()
                CrashReporter.logMessage("Exception v5.6/Advertisement Method API : POST")
                val exception = Exception(e)
                CrashReporter.logException(exception)
            }
        }
    }

    /**
     * Reports true only when the account list is non-empty. A null account list throws at the !!
     * below and is caught, so it reports false.
     */
    override fun checkcodAccount() {
        ApiModule.create().bridaNorList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    if (it.account!!.isNotEmpty()) {
                        mView?.onBridaNorSuccess(true)
                    } else {
                        mView?.onBridaNorSuccess(false)
                    }
                } catch (e: Exception) {
                    mView?.onBridaNorSuccess(false)
                }

            }, { throwable ->
                try {
                    // HTTP errors are treated as having no account, while other failures, such as
                    // no connection, show the connection error instead.
                    if (throwable is HttpException) {
                        mView?.onBridaNorSuccess(false)
                    } else {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                } catch (e: Exception) {
                    mView?.onBridaNorSuccess(false)
                }

            }, {
            })
    }

    /**
     * Sets the call flag and the has-flag, then continues to either the deep link check or the
     * e-tax prompt. Example: accounts [verified with invalid address, verified with valid address]
     * give true and checkDeepLink; [verified with invalid address] alone gives false and
     * showEtaxWithCod; no verified accounts gives true.
     */
    override fun checkZalneVio() {
        ApiModule.create().bridaNorList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // The flag is set to true before the account list is read, so if the list is
                    // null the catch block sets it back to false.
                    mView?.setFlagCallZalneVio(true)
                    val bridaNorResult = it.account!!
                    val accMatchList = bridaNorResult.filter { validAccount -> validAccount.isOTPVerify }
                    if (accMatchList.isEmpty() || accMatchList.any { otp -> otp.isValidBillingAddress }) {
                        mView?.setFlagHasZalneVio(true)
                        mView?.checkDeepLink()
                    } else {
                        mView?.setFlagHasZalneVio(false)
                        mView?.showEtaxWithCod()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    mView?.setFlagCallZalneVio(false)
                    mView?.checkDeepLink()
                }

            }, { throwable ->
                mView?.setFlagCallZalneVio(false)
                // Network failures also continue to checkDeepLink, so the deep link check runs
                // whenever the call fails or the flags are set to true.
                mView?.checkDeepLink()
            })
    }

    override fun checkOnZalneVio() {
        ApiModule.create().bridaNorList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val bridaNorResult = it.account!!
                    // With no verified accounts, any() is false and checkZalneVioSuccess is
                    // called. A null account list throws at the !! and shows the connection error.
                    val accMatchList = bridaNorResult.filter { validAccount -> validAccount.isOTPVerify }
                    // This is stricter than checkZalneVio: a single verified account with an
                    // invalid billing address sends the user to the e-tax welcome page, even if
                    // another verified account is valid.
                    if (accMatchList.any{ otp -> !otp.isValidBillingAddress }) {
                        mView?.goWelcomeEtaxPage()
                    } else {
                       mView?.checkZalneVioSuccess()
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    mView?.onError(context.getString(R.string.txt_connection_error))
                }
            },{
                mView?.onError(context.getString(R.string.txt_connection_error))
            })
    }

    /**
     * Refreshes the cached member, then calls onRefreshMemberToLorvaLin. A failure only hides the
     * loading indicator.
     */
    override fun refreshMember() {
        ApiModule.create().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    MemberCenter.setMemberInfo(response.body()!!)
                    // Read after setMemberInfo, so the mobile number comes from this response.
                    val mobileNo = MemberCenter.mobileNo()
                    // OneSignal is updated only for a logged-in member. A blank mobile number
                    // removes the external user id, and any other value is set as the id.
                    if(MemberCenter.isLogIn()) {
                        OneSignal.setLocationShared(true)
                        OneSignal.disablePush(false)
                        if (mobileNo.isBlank()) {
                            OneSignal.removeExternalUserId()
                            Log.e("onesignal","removeExternalUserId")
                        }else{
                            OneSignal.setExternalUserId(mobileNo)
                            Log.e("onesignal","setExternalUserId $mobileNo")
                        }
                    }
                    mView?.onRefreshMemberToLorvaLin()
                }, { exception ->
                    mView?.hideLoading()
                })
    }

    /**
     * Does the same refresh and OneSignal update as refreshMember but ends with refreshMyProfile,
     * and a failure is only logged.
     */
    override fun onRefreshProfile() {
        ApiModule.create().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    MemberCenter.setMemberInfo(response.body()!!)
                    val mobileNo = MemberCenter.mobileNo()
                    if(MemberCenter.isLogIn()) {
                        OneSignal.setLocationShared(true)
                        OneSignal.disablePush(false)
                        if (mobileNo.isBlank()) {
                            OneSignal.removeExternalUserId()
                            Log.e("onesignal","removeExternalUserId")
                        }else{
                            OneSignal.setExternalUserId(mobileNo)
                            Log.e("onesignal","setExternalUserId $mobileNo")
                        }
                    }
                    mView?.refreshMyProfile()
                }, { exception ->
                    Log.e("error", exception.message.toString())
                })
    }

    /**
     * A successful check continues into memberInfo. Only an HTTP 401 reports an expired token, and
     * every other error is ignored.
     */
    override fun checkTokenExpire() {
        ApiModule.create().checkTokenExpire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    memberInfo()
                }, { throwable ->
                    if (throwable is HttpException) {
                        if (throwable.code() == 401) {
                            mView?.onExpireToken()
                        }
                    }
                })
    }

    /**
     * Runs only after a successful token check. It caches the member, updates OneSignal, refreshes
     * the profile, and then picks the next step.
     */
    private fun memberInfo() {
        ApiModule.create().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    MemberCenter.setMemberInfo(response.body()!!)

                    val mobileNo = MemberCenter.mobileNo()
                    if(MemberCenter.isLogIn()) {
                        OneSignal.setLocationShared(true)
                        OneSignal.disablePush(false)
                        if (mobileNo.isBlank()) {
                            OneSignal.removeExternalUserId()
                            Log.e("onesignal","removeExternalUserId")
                        }else{
                            OneSignal.setExternalUserId(mobileNo)
                            Log.e("onesignal","setExternalUserId $mobileNo")

                        }
                    }

                    mView?.refreshMyProfile()

                    // A null isAcceptRRTerms leads to onUpdateInformation. Any non-null value,
                    // true or false, leads to onCheckCodWithBillingAddress.
                    if (response.body()!!.isAcceptRRTerms == null) {
                        mView?.onUpdateInformation()
                    } else {
                        mView?.onCheckCodWithBillingAddress()
                    }
                }, { exception ->
                    Log.e("error", exception.message.toString())
                })
    }

    override fun trackingReceipt(receiptNo: String) {
        ApiModule.create().run {
            // The current language is sent with the receipt number, and the !! requires
            // LanguageUtils to return a non-null language.
            trackingReceipt(receiptNo, LanguageUtils.getLanguage()!!)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val consignmentList = ArrayList<String>()
                // A null consignment list sends an empty list to the view.
                it.consignment?.forEach { consignment ->
                    consignmentList.add(consignment!!.consignmentNo!!)
                }

                mView?.onGetTrackingFromReceipt(consignmentList)
            }, { throwable ->
                if (throwable is HttpException) {

                    val errorBody = throwable.response()?.errorBody()
                    if (errorBody == null || errorBody.string() == null) {
                        mView?.onError("SS")
                    }
                    // A 404 means the receipt was not found. Other HTTP codes show a fixed
                    // message, and every non-HTTP failure is reported as "Timeout".
                    if (throwable.code() == 404) {
                        mView?.onNotFoundTrackingReceipt()
                    } else {
                        mView?.onError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
                    }
                } else {
                    mView?.onError("Timeout")
                }

            }, {})
    }

    /**
     * Failures are only logged to CrashReporter, and the view is not notified.
     */
    override fun getLorvaLinInfo() {
        ApiModule.create().getLoyaltyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.result != null){
                    // The cache is only updated when a result exists; a null result passes an
                    // empty LorvaLinInfo to the view.
                    MemberCenter.setLorvaLinInfo(response.result!!)
                }
                mView?.onGetLorvaLinSuccess(response.result ?: LorvaLinInfo())
            }, {error ->
                if (error is HttpException) {
                    // When the raw request is unavailable, fixed endpoint and method strings are
                    // logged instead.
                    val url = error.response()?.raw()?.request?.url ?: "v5.5/Loyalty/Info"
                    val method = error.response()?.raw()?.request?.method ?: "GET"
                    CrashReporter.logMessage("HttpException $url Method API : $method(${error.code()}) : ${error.message()}")
                } else {
                    error.printStackTrace()
                    CrashReporter.logMessage("Exception v5.5/Loyalty/Info Method API : GET")
                    val exception = Exception(error)
                    CrashReporter.logException(exception)
                }
            })
    }

    override suspend fun getTierLorvaLin() : LorvaLinInfo {
        try {
            // A cached tier that is neither null nor empty is returned without a network call. An
            // empty tier ("") triggers a fetch.
            if (MemberCenter.getLorvaLinInfo().tier.isNullOrEmpty().not()) {
                return MemberCenter.getLorvaLinInfo()
            }
            val result = GlobalScope.async(Dispatchers.IO) {
                ApiModule.create().getLoyaltyInfoCoroutine()
            }.await()

            if (result.result != null) {
                MemberCenter.setLorvaLinInfo(result.result!!)
            }

            // A null result returns an empty LorvaLinInfo and leaves the cache unchanged; callers
            // never receive null.
            return result.result ?: LorvaLinInfo()
        } catch (e: java.lang.Exception) {
            // CancellationException is rethrown so that coroutine cancellation reaches the caller
            // instead of being logged and turned into an empty result.
            if (e is CancellationException) throw e
            if (e is HttpException) {
                val url = e.response()?.raw()?.request?.url ?: "v5.5/Loyalty/Info"
                val method = e.response()?.raw()?.request?.method ?: "GET"
                CrashReporter.logMessage("HttpException $url Method API : $method(${e.code()}) : ${e.message()}")
            } else {
                e.printStackTrace()
                CrashReporter.logMessage("Exception v5.5/Loyalty/Info Method API : GET")
                val exception = Exception(e)
                CrashReporter.logException(exception)
            }

            // Failures are logged and produce an empty LorvaLinInfo, so the exception never
            // reaches the caller.
            return LorvaLinInfo()
        }
    }
}
