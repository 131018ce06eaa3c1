/*
 * Presenter of the recent-search screen; BasePresenter keeps the attached view.
 */
package tracking

import app.mvp.BasePresenter
import app.mvp.MvpView

class NewSearchTrackingPresenterImpl : BasePresenter<MvpView>(), NewSearchTrackingPresenter
