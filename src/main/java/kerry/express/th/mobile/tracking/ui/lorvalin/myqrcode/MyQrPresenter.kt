/*
 * Requests a QR payload from the API on an IO thread, hands it to the view on the main thread,
 * then runs a 15-minute on-screen countdown that ends with the QR shown as expired. Each
 * successful response restarts the single timer held in countdownTimer, so only the latest QR's
 * countdown reaches the view. Errors go to the view without touching the timer.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode

import android.content.Context
import android.os.CountDownTimer

import kerry.express.th.mobile.tracking.api.ApiModule

import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication

import app.mvp.BasePresenter

import app.qr.MyQrPresenter as MyQrContract
import app.qr.MyQrView

import io.reactivex.android.schedulers.AndroidSchedulers

class MyQrPresenter: BasePresenter<MyQrView>(), MyQrContract {

    /**
     * Resolved on first use, which is the first timer tick, and only used here to read the minutes
     * label resource.
     */
    private val context: Context by lazy { MainApplication.getAppContext() }

    /**
     * Holds at most one running timer, so a later QR response can cancel the countdown of the
     * earlier one.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun generateQr() = onGetTransactionGenerateQR()

    fun onGetTransactionGenerateQR() {

        ApiModule.create()
                .getGenerateQR()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            getView()?.showQrInfo(it.result!!)
                            // A new timer is created and started on each successful response; an
                            // earlier one is cancelled first.
                            startCountdown()
                        },
                        {
                            getView()?.showError(it.message ?: it.toString())
                        },
                        {

                        }
                )
    }

    // Counts down 15 minutes, ticking every second
    private fun startCountdown() {
        countdownTimer?.cancel()
        // 900000 ms is 15 minutes; with a 1000 ms interval onTick fires about once per second
        // until onFinish.
        countdownTimer = createTimer(900000, 1000).apply { start() }
    }

    private fun formatTime(millis: Long): String {
        // Minutes are whole minutes and seconds are what remains after removing them, e.g. 125000
        // ms gives 2 minutes and 5000 ms, shown as "02 : 05".
        return String.format(Locale.getDefault(), "%02d : %02d"
                , TimeUnit.MILLISECONDS.toMinutes(millis)
                , TimeUnit.MILLISECONDS.toSeconds(millis -
                TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(millis)))
        )
    }

    private fun createTimer(millisToCountDown: Long, millisInterval: Long): CountDownTimer {
        return object: CountDownTimer(millisToCountDown, millisInterval) {
            override fun onTick(millisUntilFinished: Long) {

                val timeInMinutes = formatTime(millisUntilFinished)
                // True only in the last 6 seconds, e.g. at 5000 ms left, so the view can flag that
                // expiry is near.
                val alert = if (millisUntilFinished < 6000) true else false

                getView()?.showCountdown("$timeInMinutes ${context.getString(R.string.txt_time_minutes)}", alert)
            }

            override fun onFinish() {
                getView()?.showExpired()
            }
        }
    }
}
