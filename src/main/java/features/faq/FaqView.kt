/*
 * Screen callbacks from the FAQ presenter, called on the main thread with results or errors.
 */
package features.faq

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse

interface FaqView : MvpView{

    fun showFaqs(response : List<FaqResponse>)
    fun showError(message : String)

}
