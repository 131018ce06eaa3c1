/*
 * Shows one coupon template passed in by intent, together with the user's point balance, and
 * decides whether the button opens the PIN entry screen to redeem it. onCreate reads the coupon,
 * the info model and the point count from extras, then calls updateViews once to fill texts by
 * language, load the icon with Glide and set the button state. formatCountdown turns the coupon's
 * "HH:mm" remaining time into words through formatDuration. The three fields are written to and
 * read back from the instance state bundle under the same keys as the intent extras.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import androidx.core.content.ContextCompat
import co.th.domain.entities.profile.LorvaLinResponseModel
import com.bumptech.glide.Glide
import app.util.htmlToSpanned
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityGiftDetailBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import kerry.express.th.mobile.tracking.ui.settings.keypincode.KeyPincodeActivity
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.LocaleHelper
import app.util3.formatInteger

class GiftDetailActivity :
    BaseActivity<ActivityGiftDetailBinding>(ActivityGiftDetailBinding::inflate) {

    private var lorvaLinInfo: LorvaLinResponseModel? = null
    private var couponTemplate: GetCouponResponse.CouponTemplate? = null
    private var kerryPoint: Int? = null

    private var progressDialog = ProgressDialog.newInstance()

    /**
     * Works on seconds left after whole weeks are dropped, then splits them into days, hours and
     * minutes, using singular or plural labels and adding a trailing space after each part. For
     * example, 90061 gives 1 day, remainder 3661, 1 hour, 1 minute, so the result is "1 day 1 hour
     * 1 minute ". Negative input gives "" and zero gives "0 " plus the minute label. Leftover
     * seconds are ignored, so 30 gives "".
     */
    private fun formatDuration(diffInSeconds: Int): String {
        var string = ""
        if (diffInSeconds < 0) {
            return ""
        } else if (diffInSeconds == 0) {
            return "0 " + getString(R.string.text_minute)
        }

        // 8 days (691200 seconds) modulo one week leaves 86400, so it shows as 1 day.
        val diffWeek = diffInSeconds % (86400 * 7) // drop whole weeks
        val days = diffWeek / 86400
        val diffDay = diffWeek % 86400
        val hours = diffDay / 3600
        val min = diffDay % 3600 / 60

        if (days > 1) string = "$string$days ${getString(R.string.text_days)} " else if (
            days == 1
        ) string = "$string$days ${getString(R.string.text_day)} "

        string = if (hours > 1) string + hours + " " + getString(R.string.text_hours) + " "
        else if (hours == 1) string + hours + " " + getString(R.string.text_hour) + " "
        else string

        string = if (min > 1) string + min + " " + getString(R.string.text_minutes) + " "
        else if (min == 1) string + min + " " + getString(R.string.text_minute) + " "
        else string
        return string
    }

    /**
     * Throws if couponTemplate, its remainingTime or quantity, or kerryPoint is null, so onCreate
     * must have set them first.
     */
    private fun updateViews() {
        // update views
        binding.price.text = formatCountdown(couponTemplate?.remainingTime!!)
        // Only "th" picks the Thai name, amount and title. Every other language uses the English
        // fields, and the remaining texts are the same in both branches.
        if (LocaleHelper.getLanguage() == "th") {
            binding.subtitle.text = couponTemplate?.nameTh
            binding.date.text = getString(R.string.text_expired) + " " + couponTemplate?.expiryDate
            binding.amount.text = couponTemplate?.amountTh
            binding.title.text = htmlToSpanned(couponTemplate?.titleTh ?: "")
            binding.code.text = "${kerryPoint!!.formatInteger()} KEX POINT"
            binding.status.text = couponTemplate?.point.toString()
        } else {
            binding.subtitle.text = couponTemplate?.nameEn
            binding.date.text = getString(R.string.text_expired) + " " + couponTemplate?.expiryDate
            binding.amount.text = couponTemplate?.amountEn
            binding.title.text = htmlToSpanned(couponTemplate?.titleEn ?: "")
            binding.code.text = "${kerryPoint!!.formatInteger()} KEX POINT"
            binding.status.text = couponTemplate?.point.toString()
        }
        // A quantity above zero counts as available and shows the active image. Zero or less shows
        // the inactive image and the expired label.
        if (couponTemplate!!.quantity!! > 0) {
            // With no image URL, the bundled default drawable is shown instead.
            if (couponTemplate?.imageUrl.isNullOrEmpty()) {
                Glide.with(this@GiftDetailActivity)
                  .load(ContextCompat.getDrawable(this, R.drawable.ic_default_kex_points))
                  .into(binding.icon1)
            } else {
                Glide.with(this@GiftDetailActivity)
                  .load(couponTemplate?.imageUrl)
                  .placeholder(R.drawable.ic_default_kex_points)
                  .transition(DrawableTransitionOptions.withCrossFade(1000))
                  .into(binding.icon1)
            }
            // Only the exact string "Y" allows redemption.
            if (couponTemplate!!.redeemable == "Y") {
                // A click listener is attached only when the balance covers the coupon's point
                // cost. Otherwise the button is greyed and relabelled, and this method sets no
                // listener.
                if (kerryPoint!! >= couponTemplate!!.point!!) {
                    // Passes the coupon and info model on with a "GiftDetail" origin tag.
                    // Finishing afterwards means Back from the PIN screen does not return here.
                    binding.button.setOnClickListener {
                        val intent = Intent(this, KeyPincodeActivity::class.java)
                        intent.putExtra("fromPage", "GiftDetail")
                        intent.putExtra("CouponDetail", couponTemplate)
                        intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(R.anim.slide_left, R.anim.slide_hold)
                    }
                } else {
                    binding.button.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_c4c4c4
                        )
                    )
                    binding.button.text = resources.getString(R.string.text_generate_code)
                }
            } else {
                binding.button.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_c4c4c4
                    )
                )
                binding.button.text = getString(R.string.text_not_redeem)
            }
        } else {
            if (couponTemplate?.inactiveImageUrl.isNullOrEmpty()) {
                Glide.with(this@GiftDetailActivity)
                  .load(ContextCompat.getDrawable(this, R.drawable.ic_default_kex_points))
                  .into(binding.icon1)
            } else {
                Glide.with(this@GiftDetailActivity)
                  .load(couponTemplate?.inactiveImageUrl)
                  .into(binding.icon1)
            }
            binding.button.setBackgroundColor(ContextCompat.getColor(this, R.color.color_c4c4c4))
            binding.button.text = getString(R.string.text_expired_2)
        }

    }

    // Reads an "HH:mm" string and renders it as a readable duration; on failure the input is returned.
    private fun formatCountdown(text: String): String {
        var formatted = text
        try {
            // For "05:30", hours is 5 and minutes is 30, giving diff 19800 seconds and "5 hours 30
            // minutes ". The character at index 2 is skipped without being checked. The arithmetic
            // is done in Long, and the division by 1000 brings it back to seconds.
            val hours = text.substring(0, 2).toInt()
            val minutes = text.substring(3, 5).toInt()
            val diff = (hours * 3600 * 1000L + minutes * 60 * 1000L) / 1000
            formatted = formatDuration(diff.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatted
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The text sizes are reset here, as in the toolbar home action, before the leave
        // transition plays.
        binding.status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px28))
        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px28))
        binding.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px24))
        overridePendingTransition(R.anim.slice_back_half, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        AndroidConfig.setStatusBarColor(this, R.color.color_black, false)
        // These keys must match the ones used in onSaveInstanceState and onRestoreInstanceState.
        lorvaLinInfo = intent.getParcelableExtra("KERRCLUBINFO")
        couponTemplate = intent.getParcelableExtra("CouponDetail")
        // A missing extra gives 0, so kerryPoint is never null after onCreate.
        kerryPoint = intent.getIntExtra("KerryPoint", 0)

        val bundle: Bundle = Bundle()
        bundle.putInt("templateID", couponTemplate!!.templateId!!)
        // Runs only after all three fields are read from the intent, because updateViews
        // dereferences them.
        updateViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                binding.status.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px28))
                binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px28))
                binding.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px24))
                // Finishes with any shared-element return transition, then overrides the window
                // animation like onBackPressed does.
                supportFinishAfterTransition()
                overridePendingTransition(R.anim.slice_back_half, R.anim.slide_down)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Called after onCreate, so these values overwrite fields that the views were already
        // filled from.
        lorvaLinInfo = savedInstanceState.getParcelable("KERRCLUBINFO")
        couponTemplate = savedInstanceState.getParcelable("CouponDetail")
        kerryPoint = savedInstanceState.getInt("KerryPoint")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("KERRCLUBINFO", lorvaLinInfo)
        outState.putParcelable("CouponDetail", couponTemplate)
        // kerryPoint is set in onCreate with a default of 0, so this assertion holds once onCreate
        // has run.
        outState.putInt("KerryPoint", kerryPoint!!)
        super.onSaveInstanceState(outState)
    }

}
