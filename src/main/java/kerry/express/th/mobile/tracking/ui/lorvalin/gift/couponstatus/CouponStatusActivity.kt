/*
 * Shows one coupon's status and lets the user mark it used, in a loop with the presenter. onCreate
 * reads couponCode, hides the submit button and calls loadCoupon, which shows the progress dialog
 * and asks the presenter for the coupon. The presenter answers through showCoupons, showError or
 * dismissDialog, and each of them dismisses the dialog. Submitting shows the dialog again and
 * sends an update. showCouponUpdated then reloads, so the screen redraws from the new server
 * status. couponCode and progressDialog are shared by every request.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponstatus

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding3.CouponStatusBinding
import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import app.util3.LocaleHelper
import com.bumptech.glide.Glide
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import lorvalin.coupon.CouponStatusView
import lorvalin.coupon.CouponStatusPresenter as CouponStatusContract

/**
 * Status of one coupon that is neither premium nor Rabbit, identified by the "couponCode" extra:
 * its title, code, expiry and image, and a button that marks it used while it is still valid.
 */
class CouponStatusActivity : BaseMvpActivity<CouponStatusBinding, CouponStatusView, CouponStatusContract>(CouponStatusBinding::inflate), CouponStatusView {

    private val presenter: CouponStatusContract = CouponStatusPresenter()
    private var couponCode: String? = null
    /**
     * One dialog instance serves every request. dismissAllowingStateLoss lets a late answer
     * dismiss it even after the activity has saved its state.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()

    override fun createPresenter(): CouponStatusContract = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        // A missing extra leaves couponCode null, and that null goes unchanged into both the
        // status and the update request.
        couponCode = intent.getStringExtra("couponCode")
        // Stays hidden until showCoupons has a status, so nobody can submit before it is known.
        binding.submitButton.visibility = View.GONE
        binding.submitButton.setOnClickListener {
            progressDialog?.show(supportFragmentManager, "Loading")
            presenter.updateCouponStatus(UpdateCouponStatusRequest(couponCode))
        }
        loadCoupon()
    }

    private fun loadCoupon() {
        progressDialog?.show(supportFragmentManager, "Loading")
        presenter.requestCoupon(CouponStatusRequest(couponCode))
    }

    override fun showCoupons(couponStatus: List<CouponStatusResponse.Coupon>?) {
        progressDialog?.dismissAllowingStateLoss()
        // singleOrNull gives null for a null, empty or multi-item list. The screen then keeps its
        // current labels; the dialog is already dismissed.
        val coupon = couponStatus?.singleOrNull() ?: return
        // Any language other than "th" gets the English title.
        binding.label1.text = if (LocaleHelper.language == "th") coupon.titleTH else coupon.titleEN
        binding.label2.text = coupon.couponCode
        binding.label3.text = "${getString(R.string.kc_coupon_expire)} : ${coupon.expireDate}"
        Glide.with(this).load(coupon.imageUrl).into(binding.logoImage)
        // Only an unused coupon that has not expired can still be used.
        val usable = coupon.used == "N" && coupon.expired == "N"
        binding.submitButton.visibility = if (usable) View.VISIBLE else View.GONE
        // used is checked first, so a coupon that is both used and expired shows the used header.
        // Any value other than "N", null included, counts as set.
        binding.label4.text = when {
            coupon.used != "N" -> getString(R.string.lbl_status_code_used_header)
            coupon.expired != "N" -> getString(R.string.lbl_status_code_expired_header)
            else -> ""
        }
    }

    /** The coupon is fetched again, so the screen shows the status the server now holds. */
    override fun showCouponUpdated() = loadCoupon()

    override fun showError(errorMsg: String) {
        progressDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(errorMsg)
            .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // An error ends the screen. The alert can't be cancelled, so OK is the only way
                // out.
                finish()
            }
            .show()
    }

    override fun dismissDialog() {
        progressDialog?.dismissAllowingStateLoss()
    }
}
