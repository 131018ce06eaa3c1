/*
 * Presenter of the dashboard's week and month pages; BasePresenter keeps the attached view.
 */
package presenter

import app.mvp.BasePresenter
import app.mvp.MvpView

class DashBoardWeekPresenterImpl : BasePresenter<MvpView>(), DashBoardWeekPresenter
