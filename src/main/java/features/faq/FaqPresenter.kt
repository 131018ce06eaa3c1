/*
 * Presenter contract for the FAQ screen; loadFaqs fetches the list and delivers it to FaqView.
 */
package features.faq

import app.mvp.Presenter

interface FaqPresenter : Presenter<FaqView>{
    fun loadFaqs()
}
