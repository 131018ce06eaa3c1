/*
 * A presenter with no members of its own; all of its behaviour comes from its base presenter over
 * the generic view type.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview

import app.mvp.BasePresenter
import app.mvp.MvpView

class PremiumGiftWebViewPresenter : BasePresenter<MvpView>() {

}
