/*
 * Pairs a view that can only be told of an error message with a presenter that adds nothing to its
 * base contract.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object PremiumGiftWebViewContact{
    interface View : BaseMvpView {
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
