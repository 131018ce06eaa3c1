/*
 * Shows the state of one coupon and lets the user reveal, copy or spend it. onCreate reads the
 * coupon code, member info and origin page from the intent, hides the code views and asks the
 * presenter for the coupon's status behind a progress dialog. The presenter answers through
 * showCoupons, showUsed or showError. showCoupons draws a QR code and a barcode, then picks the
 * used, expired or active layout. applyStatus switches the screen to the used or expired layout
 * and cancels the shared countDownTimer, which startCountdown creates and onDestroy also cancels.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit.CouponRabbitStatusPresenter
import couponpresenter.CouponRabbitStatusView

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import databinding.ActivityCouponRabbitStatusBinding
import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.utils.QrCodeGenerator
import app.util3.DateUtils

import co.th.domain.entities.profile.LorvaLinResponseModel

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

class CouponRabbitStatusActivity : BaseMvpActivity<ActivityCouponRabbitStatusBinding, CouponRabbitStatusView, CouponRabbitStatusPresenter>(ActivityCouponRabbitStatusBinding::inflate), CouponRabbitStatusView {

    /**
     * Comes from the intent or saved state. It is sent in both the status request and the use
     * request, so the use request does not take the code from the response.
     */
    private var couponCode : String? = null
    private var lorvaLinInfo :LorvaLinResponseModel? = null
    private var fromPage : String? = null
    /**
     * Only startCountdown assigns this; applyStatus and onDestroy cancel it when it is non-null.
     */
    private var countDownTimer: CountDownTimer? =null
    /**
     * Built with the activity and returned by createPresenter, so the base class and this class
     * share one instance.
     */
    private val presenter: CouponRabbitStatusPresenter = CouponRabbitStatusPresenter()
    /**
     * Shown before each request and dismissed in showUsed, showError and showCoupons.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * Ticks once per second and holds the activity so it can update its views.
     */
    private class CouponCountDownTimer ( millisInFuture: Long,  private val activity: CouponRabbitStatusActivity) : CountDownTimer(millisInFuture, 1000)  {
        override fun onTick(millisUntilFinished: Long) {
            // Stops view updates once the activity is finishing.
            if (activity.isFinishing) {
                return
            }
            // Example: 3,723,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3,
            // shown as "01:02:03". Hours wrap at 24.
            val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
            val minutes = (millisUntilFinished / (1000 * 60)) % 60

            val seconds = (millisUntilFinished / 1000) % 60
            activity.binding.countdownText.text = String.format("%02d", hours) + ":" +String.format("%02d", minutes) + ":" +String.format("%02d", seconds)


        }
        // Runs when the time runs out and switches the screen to the expired layout.
        override fun onFinish() {
            if (activity.isFinishing) {
                return
            }
            activity.applyStatus("Expired")
        }

    }

    /**
     * Time left is the expiry minus the response's currentDate, not the device clock. The !!
     * throws if either field is null or the parser returns null.
     */
    private fun startCountdown(coupon: CouponStatusResponse.Coupon) {
        val expire = DateUtils.parseSlashDateTime(coupon.expireDate!!)!!.time
        val current = DateUtils.parseSlashDateTime(coupon.currentDate!!)!!.time
        val timeDiffMillis = expire - current
        // A difference of zero or less means the coupon has already expired, so no timer is
        // started.
        if (timeDiffMillis < 1) {
            applyStatus("Expired")
        } else {
            // start() returns the timer, so it is stored and can be cancelled later.
            countDownTimer = CouponCountDownTimer(timeDiffMillis, this).start()
        }
    }

    override fun onBackPressed() {
        // super finishes the activity; the slide animation is then applied to that exit.
        super.onBackPressed()
        if(fromPage=="GiftDetail"){

        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * 1f forces full brightness so the codes scan well, and -1f hands control back to the user's
     * own setting. Failures are only printed.
     */
    private fun setBrightness(isSetMax : Boolean ){
        try {
            val lp: WindowManager.LayoutParams = window.attributes
            if(isSetMax){
                lp.screenBrightness = 1f
                window.attributes = lp
            }else{
                lp.screenBrightness = -1f
                window.attributes = lp
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen with the same slide animation as back; other
        // items go to the superclass. Tracking runs on both paths.
        val consumed : Boolean = if (item.itemId == android.R.id.home) {
            finish()
            if(fromPage=="GiftDetail"){

            }
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return consumed
    }

    override fun createPresenter(): CouponRabbitStatusPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        AndroidConfig.setStatusBarColor(this, R.color.colorGreenyBlue, false)
        this.couponCode =  this.intent.getStringExtra("couponCode")
        this.lorvaLinInfo =  this.intent.getParcelableExtra<LorvaLinResponseModel>("KERRYCLUBINFO")
        this.fromPage =  this.intent.getStringExtra("fromPage")
        // The countdown and code views stay hidden, and the use button stays disabled, until
        // showCoupons knows the coupon's state.
        binding.countdownLayout.visibility = View.GONE
        binding.countdownText.visibility = View.GONE
        val couponStatusRequest = CouponStatusRequest(this.couponCode)
        binding.couponCodeLabel.visibility = View.INVISIBLE
        binding.couponCodeText.visibility=View.INVISIBLE
        binding.copyButton.visibility = View.INVISIBLE
        binding.useButton.setEnabled(false)

        // Arriving from GiftDetail shows a redeem-success popup that can't be cancelled; a
        // main-looper handler dismisses it after 2000 ms.
        if(this.fromPage == "GiftDetail"){
            val builder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val customView = inflater.inflate(R.layout.dialog_redeem_success, null)
            builder.setView(customView)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 2000)

        }
        // The status request starts after the views are set up; its callbacks dismiss this dialog.
        progressDialog?.show(this.supportFragmentManager, "Loading")
        presenter.getCouponStatus(couponStatusRequest)

    }

    /**
     * Only "Used" and "Expired" change anything; any other string leaves the screen as it is. Both
     * branches set the title and message from the same header string.
     */
    private fun applyStatus(status: String) {
        when (status) {
            "Used" -> {
                binding.countdownLayout.visibility = View.GONE
                binding.countdownText.visibility = View.GONE
                binding.couponCodeLabel.visibility = View.INVISIBLE
                binding.couponCodeText.visibility = View.INVISIBLE
                binding.copyButton.visibility = View.INVISIBLE
                binding.statusTitle.visibility = View.VISIBLE
                binding.statusMessage.visibility = View.VISIBLE
                binding.statusNote.visibility = View.VISIBLE
                binding.statusTitle.setText(getString(R.string.lbl_status_code_used_header))
                binding.statusMessage.setText(getString(R.string.lbl_status_code_used_header))
                binding.statusNote.setText(getString(R.string.blm_status_code_used_note))
                binding.copyButton.setClickable(false)
                binding.useButton.setEnabled(false)
                // Cancelling stops later ticks from writing to the countdown text that has just
                // been hidden.
                countDownTimer?.cancel()
            }
            "Expired" -> {
                binding.countdownLayout.visibility = View.GONE
                binding.countdownText.visibility = View.GONE
                binding.couponCodeLabel.visibility = View.INVISIBLE
                binding.couponCodeText.visibility = View.INVISIBLE
                binding.copyButton.visibility = View.INVISIBLE
                binding.statusTitle.visibility = View.VISIBLE
                binding.statusMessage.visibility = View.VISIBLE
                binding.statusNote.visibility = View.VISIBLE
                binding.statusTitle.setText(getString(R.string.lbl_status_code_expired_header))
                binding.statusMessage.setText(getString(R.string.lbl_status_code_expired_header))
                binding.statusNote.setText(getString(R.string.blm_status_code_expired_note))
                binding.copyButton.setClickable(false)
                binding.useButton.setEnabled(false)
                countDownTimer?.cancel()
            }
        }
    }
    /**
     * Closes the loading dialog and shows the used layout.
     */
    override fun showUsed() {
        progressDialog?.dismissAllowingStateLoss()
        applyStatus("Used")
    }

    override fun dismissDialog() {

    }

    /**
     * The alert can't be cancelled, and its OK button also finishes the activity, so any error
     * ends this screen.
     */
    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        val builder = AlertDialog.Builder(this)
        builder
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(
                resources.getString(R.string.btn_ok)
            ) { dialogInterface: DialogInterface, which: Int -> dialogInterface.dismiss()
               this.finish()
               SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)}
            .show()
    }

    /**
     * Only a list of exactly one coupon is drawn. A null list or any other size just closes the
     * loading dialog and raises the brightness.
     */
    override fun showCoupons(couponList: MutableList<CouponStatusResponse.Coupon>?) {
        progressDialog?.dismissAllowingStateLoss()
        setBrightness(true)
        couponList?.let { list ->
            if (list.size == 1) {
                val coupon = list[0]
                binding.couponCodeText.text = coupon.couponCode
                // Both images encode the same code at 1920x1080; the !! throws if the response
                // code is null.
                val barcodeBitmap = QrCodeGenerator.encode(coupon.couponCode!!, BarcodeFormat.CODE_128, 1920, 1080)
                val qrBitmap = QrCodeGenerator.encode(coupon.couponCode!!, BarcodeFormat.QR_CODE, 1920, 1080)
                binding.qrImage.setImageBitmap(qrBitmap)
                binding.barcodeImage.setImageBitmap(barcodeBitmap)
                val imageURL: String?
                if (coupon.used != "N") {
                    applyStatus("Used")
                    imageURL = coupon.inactiveImageUrl
                } else {
                    // A click asks for confirmation, then shows the loading dialog and sends the
                    // use request with the activity's couponCode.
                    binding.useButton.setEnabled(true)
                    binding.useButton.setOnClickListener { view ->
                        AlertDialog.Builder(this)
                            .setMessage(getString(R.string.msg_gift_confirm_use))
                            .setPositiveButton(R.string.btn_gift_used) { _, _ ->
                                progressDialog?.show(this.supportFragmentManager, "Loading")
                                val req =  UpdateCouponStatusRequest(this.couponCode)
                                presenter.updateCouponStatus(req)
                            }
                            .setNegativeButton(R.string.btn_dialog_cancel) { _, _ ->
                            }
                            .show()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    // As with used, any value other than "N" means expired.
                    if (coupon.expired != "N") {
                        applyStatus("Expired")
                        imageURL = coupon.inactiveImageUrl
                    } else {
                        // Copying puts the code on the clipboard as plain text and shows a popup
                        // that can't be cancelled; it closes after 2000 ms.
                        binding.copyButton.setClickable(true)
                        binding.copyButton.setOnClickListener { view ->
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText(null, coupon.couponCode)
                            clipboard.setPrimaryClip(clip)
                            val builder = AlertDialog.Builder(this)
                            val inflater = LayoutInflater.from(this)
                            val customView = inflater.inflate(R.layout.dialog_coupon_copied, null)
                            builder.setView(customView)
                            val dialog = builder.create()
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setCancelable(false)
                            dialog.show()
                            Handler(Looper.getMainLooper()).postDelayed({
                                dialog.dismiss()
                            }, 2000)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        // When daysBetweenSlashDates(expireDate, currentDate) is positive, the
                        // expiry date is shown as text. Otherwise a live countdown starts.
                        if(DateUtils.daysBetweenSlashDates(coupon.expireDate!!,coupon.currentDate!!) > 0){
                            binding.countdownText.text = coupon.expireDate
                        }else{
                            startCountdown(coupon)
                        }
                        // The use button was enabled above, so it is disabled here only if
                        // startCountdown found no time left and called applyStatus("Expired").
                        // Example: expireDate equal to currentDate gives a difference of 0, the
                        // expired layout and the inactive image.
                        if (binding.useButton.isEnabled) {
                            binding.couponCodeLabel.visibility = View.VISIBLE
                            binding.couponCodeText.visibility = View.VISIBLE
                            binding.copyButton.visibility = View.VISIBLE
                            binding.countdownText.visibility = View.VISIBLE
                            binding.countdownLayout.visibility = View.VISIBLE
                            imageURL = coupon.imageUrl
                        } else {
                            imageURL = coupon.inactiveImageUrl
                        }
                    }
                }
                // Every branch above sets imageURL, so Glide loads the active image or the
                // inactive one.
                Glide.with(this).
                load(imageURL).
                into(binding.couponImage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer from firing after the activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys are read back in onRestoreInstanceState.
        outState.putParcelable("KERRCLUBINFO",this.lorvaLinInfo)
        // Either value is saved as null if its extra was missing from the launching intent.
        outState.putString("fromPage",this.fromPage)
        outState.putString("couponCode",this.couponCode)
        super.onSaveInstanceState(outState)
    }

    /**
     * Android calls this after onCreate, so the status request already used the intent's values;
     * these fields are overwritten afterwards.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        this.lorvaLinInfo = savedInstanceState.getParcelable<LorvaLinResponseModel>("KERRCLUBINFO")
        this.fromPage = savedInstanceState.getString("fromPage")
        this.couponCode = savedInstanceState.getString("couponCode")
        super.onRestoreInstanceState(savedInstanceState)
    }

}
