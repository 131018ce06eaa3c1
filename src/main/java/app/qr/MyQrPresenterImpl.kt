/*
 * Asks the CRM API for a QR code and hands the result to the attached view, then runs a countdown
 * that pushes the remaining time to the view every second. A failed request shows the throwable's
 * message instead. The only state shared across calls is the countdown timer. Starting a new
 * countdown cancels the old one, and detaching the view cancels it too.
 */
package app.qr

import android.content.Context
import android.os.CountDownTimer
import app.api.CrmServiceFactory
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class MyQrPresenterImpl : BasePresenter<MyQrView>(), MyQrPresenter {

    private val context: Context by lazy { MainApplication.appContext() }

    /**
     * Held so that a restart or a detach can cancel the running countdown; it stays null until the
     * first successful response.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun generateQr() {
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // view and the timer are only touched from the UI thread.
        CrmServiceFactory.crmApi().generateQrCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onQrGenerated(it) },
                { onQrFailed(it) },
                { doNothing() }
            )
    }

    private fun onQrGenerated(response: GenerateQrResponse) {
        view?.showQrInfo(response.result!!)
        startCountdown()
    }

    private fun onQrFailed(throwable: Throwable) {
        view?.showError(throwable.message ?: throwable.toString())
    }

    // A closed screen leaves no countdown running.
    override fun detachView() {
        countdownTimer?.cancel()
        super.detachView()
    }

    @Suppress("EmptyFunctionBlock") // ignored
    private fun doNothing() {
    }

    // The QR code stays valid for 15 minutes; the countdown ticks every second.
    private fun startCountdown() {
        // Cancelling first means a repeated successful generateQr replaces the timer rather than
        // leaving two of them ticking.
        countdownTimer?.cancel()
        countdownTimer = createTimer(
            900000L,
            1000L
        ).start()
    }

    private fun formatTime(millisUntilFinished: Long): String {
        val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Subtracting the whole minutes leaves the remaining seconds, so 125000 ms gives minute 2
        // and second 5, shown as "02 : 05".
        val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minute))
        return String.format(Locale.getDefault(), "%02d : %02d", minute, second)
    }

    private fun createTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ): CountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val leftTime = formatTime(millisUntilFinished)
            // Below 6000 ms the view is told the code is almost expired, which covers only the
            // last few one-second ticks.
            val isAlmostExpired = millisUntilFinished < 6000L
            view?.showCountdown("$leftTime ${context.getString(R.string.label_qr_time_minute)}", isAlmostExpired)
        }

        override fun onFinish() {
            // Fires once when the full time has elapsed, unless the timer was cancelled first.
            view?.showExpired()
        }
    }
}
