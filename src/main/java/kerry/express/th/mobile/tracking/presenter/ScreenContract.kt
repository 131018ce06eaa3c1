package kerry.express.th.mobile.tracking.presenter

/**
 * A screen of MainActivity's route graph that reloads its content when asked: MainActivity asks the
 * visible one when a booking is cancelled. The hand-over's screens close their flow instead (onCloseRequested).
 */
interface ScreenContract {
    fun refreshScreen() = onCloseRequested()

    fun onCloseRequested() {}
}
