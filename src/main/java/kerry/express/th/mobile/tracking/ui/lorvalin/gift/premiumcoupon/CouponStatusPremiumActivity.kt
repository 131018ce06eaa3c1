/*
 * Shows the status of one premium coupon. onCreate reads the coupon code and origin page from the
 * intent, may show a one-second reveal overlay, opens a progress dialog and asks the presenter for
 * the coupon status. The presenter answers through the view callbacks: showCoupons fills the
 * coupon card and sets full screen brightness, and showErrorDialog shows a message whose OK button
 * closes the screen. Both callbacks dismiss the progress dialog first. The intent values are saved
 * in onSaveInstanceState and read back in onRestoreInstanceState.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog

import co.th.domain.entities.profile.LorvaLinResponseModel

import com.bumptech.glide.Glide
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon.CouponStatusPremiumPresenter
import couponstatus.CouponStatusPremiumView

import databinding.ActivityCouponStatusPremiumBinding

import app.util.htmlToSpanned

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

import app.coupon.CouponStatusRequest

import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig

/**
 * Acts as the presenter's view and as the retry listener of its own no-internet dialog.
 */
class CouponStatusPremiumActivity : BaseMvpActivity<ActivityCouponStatusPremiumBinding, CouponStatusPremiumView, CouponStatusPremiumPresenter>(ActivityCouponStatusPremiumBinding::inflate), CouponStatusPremiumView, NoInternetConnectionDialog.OnRetryListener {

    private var lorvaLinInfo: LorvaLinResponseModel? = null
    private var couponCode: String? = null
    private var fromPage: String? = null
    /**
     * createPresenter returns this same instance, so the request sent in onCreate goes through the
     * presenter the base class receives.
     */
    private val presenter: CouponStatusPremiumPresenter = CouponStatusPremiumPresenter()
    /**
     * Both dialogs are created when the activity is constructed and are reused for its whole
     * lifetime.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()

    override fun createPresenter(): CouponStatusPremiumPresenter = presenter

    /**
     * Runs at construction, before onCreate, so the retry listener is set before the dialog can
     * first be shown.
     */
    init {
        this.noInternetDialog?.setRetryListener(this)
    }

    /**
     * true sets 1.0F, full brightness; false sets -1.0F, which WindowManager.LayoutParams treats
     * as following the system setting. The attributes must be assigned back to the window for the
     * change to apply, and any exception is printed, not thrown.
     */
    private fun setScreenBrightness(flag: Boolean) {
        try {
            val lp = window.attributes
            if (flag) {
                lp.screenBrightness = 1.0F
                window.attributes = lp
                return
            }
            lp.screenBrightness = -1.0F
            window.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_to_left_half, R.anim.slide_to_right_full)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // supportActionBar is non-null after setSupportActionBar, so the !! holds here.
        supportActionBar!!.title = ""
        AndroidConfig.updateStatusBarColor(this, R.color.colorWhite, false)

        // couponCode may be null here. It is still sent in the request, and onSaveInstanceState
        // saves it as it is.
        couponCode = intent.getStringExtra("couponCode")
        lorvaLinInfo = intent.getParcelableExtra("KERRYCLUBINFO")
        fromPage = intent.getStringExtra("fromPage")
        // Only the exact string "GiftDetail" shows the overlay; a null or any other origin skips
        // it.
        if (fromPage == "GiftDetail") {
            // Short reveal overlay, closed again after one second
            val builder = AlertDialog.Builder(this)
            builder.setView(
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_reveal_gift, null)
            )
            val dialog = builder.create()
            // A transparent background leaves only the inflated layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside touches cannot close the overlay; only the delayed dismiss
            // below does.
            dialog.setCancelable(false)
            dialog.show()
            // Runs on the main thread after 1000 ms, while the status request below is already
            // under way.
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 1000)
        }
        val request = CouponStatusRequest(couponCode)
        // The progress dialog stays up until showCoupons or showErrorDialog dismisses it.
        progressDialog?.show(supportFragmentManager, "Loading")
        presenter.getCouponStatus(request)
    }

    /**
     * Shows the no-internet dialog only when it is not already added, so the same fragment is not
     * added twice; any exception is logged.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog!!.isAdded) if (noInternetDialog != null) {
                noInternetDialog!!.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * Closes the no-internet dialog only when a connection check passes; otherwise it stays open.
     * Closing allows state loss, so it works even after state is saved.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The card is filled only when the list holds exactly one coupon; with null, an empty list or,
     * say, three coupons, only the progress dialog is dismissed and brightness raised.
     */
    override fun showCoupons(coupons: List<CouponStatusResponse.Coupon>?) {
        progressDialog?.dismissAllowingStateLoss()
        setScreenBrightness(true)
        coupons?.let {
            if(coupons.size == 1){
                val coupon = coupons[0]
                binding.eFrame.visibility = View.VISIBLE
                binding.orderNumber.text = coupon.trackingNumber
                Glide.with(this)
                    .load(coupon.imageUrl)
                    .into(binding.image)
                // "th" selects the Thai terms; any other language uses the English terms, and
                // missing terms become an empty string before HTML conversion.
                if(LocaleHelper.language == "th"){
                    binding.terms.text =  htmlToSpanned(coupon.termsTh ?: "")
                } else {
                    binding.terms.text =  htmlToSpanned(coupon.termsEn ?: "")
                }

                // Gives the expiry label, " : " and the date, e.g. "label : date".
                binding.expire.text = "${resources.getString(R.string.kc_coupon_expire)} : ${coupon.expireDate}"
                binding.packageType.text = coupon.packageType
                binding.weight.text = "${resources.getString(R.string.kc_max_weight)} ${coupon.maxWeight}"
                binding.serviceCode.text = "${coupon.serviceCode} ${coupon.serviceName}"
                // The listener keeps this coupon. A one-element list joined with commas yields
                // just that tracking number as the "data" extra, or an empty string if it is null.
                binding.trackAndTraceBtn.setOnClickListener {
                    val trackingNumberList =
                        java.util.ArrayList<String>()
                    trackingNumberList.add(coupon.trackingNumber ?: "")
                    val intent = Intent(
                        this,
                        TrackAndTraceActivity::class.java
                    )
                    intent.putExtra(
                        "data",
                        trackingNumberList.joinToString(",")
                    )
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_to_left_full,
                        R.anim.slide_to_left_half
                    )
                }
            }
        }
    }

    /**
     * Used by the error dialog's OK button: dismisses the dialog, then closes the activity.
     */
    private fun finishAfterDialog(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        finish()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which always finishes the
     * activity.
     */
    override fun showErrorDialog(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(
                resources.getString(R.string.ok)
            ) { dialog: DialogInterface?, which: Int -> finishAfterDialog(dialog!!, which) }
        builder.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_to_left_half, R.anim.slide_to_right_full)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * These keys must match the ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putParcelable("KERRCLUBINFO", lorvaLinInfo)
            // Either value is saved as null if its extra was missing from the launching intent.
            putString("fromPage", fromPage)
            putString("couponCode", couponCode)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after onCreate, so the request in onCreate used the intent's couponCode, not these
     * restored values.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.let {
            lorvaLinInfo = it.getParcelable<LorvaLinResponseModel>("KERRCLUBINFO")
            fromPage = it.getString("fromPage")
            couponCode = it.getString("couponCode")
        }
        super.onRestoreInstanceState(savedInstanceState)
    }


}
