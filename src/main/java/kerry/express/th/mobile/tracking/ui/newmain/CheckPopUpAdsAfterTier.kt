package kerry.express.th.mobile.tracking.ui.newmain

import kotlinx.coroutines.async

/**
 * Awaiting the tier lookup keeps checkLoadDataPopUpAds from running before getTierLorvaLin
 * finishes.
 */
suspend fun NewMainActivity.checkPopUpAdsAfterTier() {
    scope.async {
        mPresenter.getTierLorvaLin()
    }.await()

    checkLoadDataPopUpAds()
}
