package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

/**
 * Relies entirely on the base presenter for attaching and detaching the view.
 */
class PremiumGiftWebViewPresenter : BaseMvpPresenterImpl<PremiumGiftWebViewContact.View>(),PremiumGiftWebViewContact.Presenter{

}
