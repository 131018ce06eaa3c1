/*
 * Defines the contract between the new main screen's presenter and its view: the presenter exposes
 * calls that fetch or check data, and the view exposes callbacks through which results, errors and
 * loading state come back. Most presenter methods return Unit, so their outcomes reach the screen
 * only through View callbacks such as onGetLorvaLinSuccess, onError or onExpireToken.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse
import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo

object NewMainContact {
    interface Presenter : BaseMvpPresenter<View> {
        fun checkTokenExpire()
        fun refreshMember()
        fun onRefreshProfile()
        fun getLorvaLinInfo()
        fun checkZalneVio()
        fun checkOnZalneVio()
        fun checkcodAccount()
        fun loadAds()
        fun trackingReceipt(receiptNo: String)
        /**
         * Unlike the other calls, this one suspends and returns its nullable result directly, so a
         * caller can wait for it; checkPopUpAdsAfterTier awaits it before checking pop-up ads.
         */
        suspend fun getTierLorvaLin(): LorvaLinInfo?
        suspend fun loadAdvertisePopUp(requestAdvertisement: AdvertisePopUpRequest)
    }

    interface View : BaseMvpView {
        fun goWelcomeEtaxPage()
        fun setFlagCallZalneVio(isCallZalneVio: Boolean)
        fun checkDeepLink()
        fun checkZalneVioSuccess()
        fun setFlagHasZalneVio(hasZalneVio: Boolean)
        fun showEtaxWithCod()
        fun refreshMyProfile()
        fun onError(msg: String)
        fun onShowErrorMessage(msg: String)
        fun showLoading()
        fun hideLoading()
        fun onBridaNorSuccess(status: Boolean)
        fun onCheckCodWithBillingAddress()
        fun onNotFoundTrackingReceipt()
        fun onUpdateInformation()
        fun onRefreshTokenError(msg: String)
        fun onRefreshMemberToLorvaLin()
        fun onGetTrackingFromReceipt(listConsignment: ArrayList<String>)
        fun onExpireToken()
        fun onAdvertisementSuccess(resultAds: MutableList<AdvertisementResponse>)
        fun onGetLorvaLinSuccess(resultLorvaLinInfo: LorvaLinInfo)
    }
}
