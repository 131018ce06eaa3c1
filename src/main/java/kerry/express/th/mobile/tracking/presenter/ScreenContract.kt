package kerry.express.th.mobile.tracking.presenter

/**
 * A screen of MainActivity's route graph that reloads its content when asked: MainActivity asks the
 * visible one when a booking is cancelled.
 */
interface ScreenContract {
    fun refreshScreen()
}
