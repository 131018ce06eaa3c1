package presenter

import app.mvp.MvpView
import app.mvp.Presenter

/** The club dashboard's week and month pages' presenter: it only holds the attached view. */
interface DashBoardWeekPresenter : Presenter<MvpView>
