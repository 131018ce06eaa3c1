/*
 * Shows the user's QR code, which the presenter fetches, and lets them share its link. It also
 * drives the countdown and expiry prompts. onCreate disables sharing, shows the loading dialog and
 * asks the presenter to generate a code. The presenter then calls back through the MyQrView
 * methods. showQrInfo fills in the image and enables sharing; showError, showCountdown,
 * showExpired and the no-internet methods cover the other states. The progress and no-internet
 * dialogs are created once and reused by every regeneration. The window is forced to full
 * brightness from onCreate until onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.showView
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrInfo
import app.binding3.ActivityLorvaLinMyQrBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import app.qr.MyQrPresenter
import app.qr.MyQrPresenterImpl
import app.qr.MyQrView
import app.utils.QrCodeGenerator
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class MyQrActivity : BaseMvpActivity<ActivityLorvaLinMyQrBinding, MyQrView, MyQrPresenter>(ActivityLorvaLinMyQrBinding::inflate), MyQrView, NoInternetConnectionDialog.OnRetryListener {
    /**
     * Created eagerly and returned by createPresenter, so the first request and every
     * expiry-triggered request go through this one instance.
     */
    private val presenter: MyQrPresenter = MyQrPresenterImpl()

    private var noInternetDialog: NoInternetConnectionDialog? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Both dialogs are built when the activity is constructed, before onCreate, and are reused for
     * every show, so repeated requests don't create new fragments.
     */
    init {
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setRetryListener(this)

        progressDialog = ProgressDialog.FACTORY.create()
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // The toolbar title is blanked.
        supportActionBar!!.title = ""
        // Sharing stays disabled until showQrInfo has a link to share, because the click listener
        // is only attached there.
        binding.btnShare.isEnabled = false
        // The loading dialog stays up until showQrInfo or showError dismisses it.
        progressDialog?.show(supportFragmentManager, "Loading")
        createPresenter().generateQr()

        // Full brightness while the QR code is on screen
        setScreenBrightness(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands brightness control back to the system setting when the screen goes away.
        setScreenBrightness(false)
    }

    override fun createPresenter(): MyQrPresenter {
        return presenter
    }

    override fun dismissDialog() {
        try {
            // Shows the dialog only when it isn't already added, so repeated offline callbacks
            // don't add the same fragment twice; any exception is logged and swallowed.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun showError(msg: String) {
        // State-loss-tolerant dismissal lets this run even if the presenter answers after the
        // activity's state was saved.
        progressDialog?.dismissAllowingStateLoss()

        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)

        builder.setPositiveButton(resources.getString(R.string.common_ok)) { dialog: DialogInterface?, which: Int ->
            dialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }

        builder.show()
    }

    override fun showQrInfo(qrInfo: GenerateQrInfo) {
        progressDialog?.dismissAllowingStateLoss()
        showView(binding.lvTime)
        showView(binding.txtDescriptionScanMyQR)
        binding.btnShare.isEnabled = true
        // The token is encoded into the image while tokenLink is what gets shared. Either value
        // being null throws here.
        binding.imgQrCode.setImageBitmap(QrCodeGenerator.encodeQr(qrInfo.token!!))
        // Each new code replaces the listener, so after a refresh the button shares the latest
        // link.
        binding.btnShare.setOnClickListener { v: View? ->
            shareText(qrInfo.tokenLink!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun showCountdown(timeRemaining: String, isWarning: Boolean) {
        // Countdown ticks can still arrive while the activity is finishing; this guard stops them
        // from touching its views.
        if (isFinishing) {
            return
        }
        // Warning text uses the error colour; otherwise the description colour is applied.
        if (isWarning) {
            binding.txtTimeRemaining.text = timeRemaining
            binding.txtTimeRemaining.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.error_color
                )
            )
        } else {
            binding.txtTimeRemaining.text = timeRemaining
            binding.txtTimeRemaining.setTextColor(ContextCompat.getColor(this, R.color.tracking_event_description_color))
        }
    }

    override fun dismissNoInternetDialog() {
        // Only dismisses once a connection check passes, so the dialog stays up while the device
        // is still offline.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun showExpired() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.my_qr_expired_title))
        builder.setMessage(resources.getString(R.string.my_qr_auto_refresh_msg))

        builder.setNegativeButton(resources.getString(R.string.no)) { dialog: DialogInterface?, which: Int ->
            goBack()
            dialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }

        // Yes repeats the onCreate request: show loading, then regenerate through the same
        // presenter.
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog: DialogInterface?, which: Int ->
            progressDialog?.show(supportFragmentManager, "Loading")
            createPresenter().generateQr()
            dialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }

        builder.show()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button is treated like the back button; tracking runs for every item
        // either way.
        val handled = if (item.itemId == android.R.id.home) {
            goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    private fun goBack() {
        // Calls the superclass directly because onBackPressed delegates here; calling the
        // overridden method would loop.
        super.onBackPressed()
    }

    private fun setScreenBrightness(on: Boolean) {
        try {
            val layoutParams: WindowManager.LayoutParams = window.attributes

            if (on) {
                // 1f is the maximum window brightness and affects only this window.
                layoutParams.screenBrightness = 1f
                window.attributes = layoutParams
            } else {
                layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                window.attributes = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareText(text: String) {
        try {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_invoice_subject))
                putExtra(Intent.EXTRA_TEXT, text)
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // If no app can handle the share, ActivityNotFoundException is caught and the tap
                // does nothing visible.
                startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
