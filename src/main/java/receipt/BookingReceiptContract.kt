package receipt

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * Contract of the booking receipt screen's presenter; the screen calls nothing on it beyond attach and detach.
 */
interface BookingReceiptContract : Presenter<MvpView>
