/*
 * Contract for the FAQ screen: the presenter's loadFaq takes no arguments, and the view receives
 * either the list of FaqResponse entries or an error message.
 */
package kerry.express.th.mobile.tracking.ui.settings.faq

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse

object FaqContact {

    interface View: BaseMvpView {
        fun onFaqSuccess(result: List<FaqResponse>)
        fun onFaqError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadFaq()
    }
}
