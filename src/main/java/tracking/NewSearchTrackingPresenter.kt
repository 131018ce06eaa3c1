package tracking

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * Presenter of the recent-search screen (NewSearchTrackingNoActivity). The screen reads and edits
 * its history itself, so the contract adds nothing to attaching and detaching the view.
 */
interface NewSearchTrackingPresenter : Presenter<MvpView>
