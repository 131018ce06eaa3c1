package app.welvato

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest

/**
 * Presenter for posting a favorite package; results reach the attached WelvaToView.
 */
interface WelvaToPresenter : Presenter<WelvaToView> {
    fun favorite(request: PostWelvaToRequest)
}
