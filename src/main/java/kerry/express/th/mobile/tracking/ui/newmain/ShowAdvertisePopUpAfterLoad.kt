/*
 * Builds a pop-up ad request from the stored member's loyalty number and upper-cased tier, waits
 * for the presenter to load it, then shows the pop-up.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpRequest
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kotlinx.coroutines.async

suspend fun NewMainActivity.showAdvertisePopUpAfterLoad() {
    scope.async {
        val memberId = MemberCenter.getLorvaLinInfo().loyaltyNumber ?: ""
        // A missing tier is sent as GUEST.
        val tier = MemberCenter.getLorvaLinInfo().tier?.uppercase() ?: "GUEST"
        val advertisePopUpRequest = AdvertisePopUpRequest(memberId, tier)
        mPresenter.loadAdvertisePopUp(advertisePopUpRequest)
    }.await()

    showPopUpAds()
}
