/*
 * Shows one gift coupon template passed in by intent, alongside the user's point balance, and
 * decides whether the redeem button becomes active. onCreate copies three extras into fields.
 * onSaveInstanceState and onRestoreInstanceState carry the same fields across recreation under the
 * same keys. bindDetails then fills the text by app language and picks the image and button state
 * from quantity, activeFlag and a point comparison. Only when all of those checks pass does the
 * button get a click listener, which hands the coupon to KeyPincodeActivity and closes this
 * screen.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import co.th.domain.entities.profile.LorvaLinResponseModel
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import databinding.ActivityPremiumGiftDetailBinding
import app.util.htmlToSpanned
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import kerry.express.th.mobile.tracking.ui.settings.keypincode.KeyPincodeActivity
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.LocaleHelper
import app.util3.formatInteger

class PremiumGiftDetailActivity :
    BaseActivity<ActivityPremiumGiftDetailBinding>(ActivityPremiumGiftDetailBinding::inflate) {

    /**
     * Never read by this screen; it is only forwarded to KeyPincodeActivity in openPincode.
     */
    private var lorvaLinInfo: LorvaLinResponseModel? = null
    /**
     * Source of every displayed text, image and the point price; the code treats it as non-null
     * once onCreate has run.
     */
    private var couponTemplate: GetCouponResponse.CouponTemplate? = null
    /**
     * User's point balance, compared with couponTemplate.point to decide whether the gift can be
     * redeemed.
     */
    private var kerryPoint: Int? = null

    private var progressDialog: ProgressDialog = ProgressDialog.FACTORY.create()

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Uses the same keys as onSaveInstanceState and the intent extras, so the three fields
        // survive recreation; getInt yields 0 if the key is absent.
        lorvaLinInfo = savedInstanceState.getParcelable("KERRCLUBINFO")
        couponTemplate = savedInstanceState.getParcelable("CouponDetail")
        kerryPoint = savedInstanceState.getInt("KerryPoint")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putParcelable("KERRCLUBINFO", lorvaLinInfo)
        bundle.putParcelable("CouponDetail", couponTemplate)
        // kerryPoint is set from getIntExtra with a default in onCreate, so it holds a value by
        // the time state is saved.
        bundle.putInt("KerryPoint", kerryPoint!!)
        super.onSaveInstanceState(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        AndroidConfig.setStatusBarColor(this, R.color.white, false)

        val args = intent
        lorvaLinInfo = args.getParcelableExtra("KERRCLUBINFO")
        couponTemplate = args.getParcelableExtra("CouponDetail")
        // A missing extra gives 0, so kerryPoint is never null after this line, which the !! uses
        // in bindDetails rely on.
        kerryPoint = args.getIntExtra("KerryPoint", 0)

        val logParams = Bundle()
        // Throws here, before any binding, if the template or its templateId is null.
        logParams.putInt("templateID", couponTemplate!!.templateId!!)

        bindDetails()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; both text views are reset to the
        // txt_label_head size on leaving.
        binding.valueText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.txt_label_head)
        )
        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.txt_label_head)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar up item is handled here; every other item goes to the superclass.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                binding.valueText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.txt_label_head)
                )
                binding.titleText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.txt_label_head)
                )
                supportFinishAfterTransition()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        // Runs for every item, handled or not, after the result has been decided.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    private fun bindDetails() {
        // Only the exact code "th" selects the Thai fields; any other language shows the English
        // ones.
        if (LocaleHelper.getLanguage() == "th") {
            binding.titleText.text = couponTemplate?.titleTh
            binding.subtitleText.text = couponTemplate?.subtitleTh
            binding.descriptionText.text = htmlToSpanned(couponTemplate?.descriptionTh ?: "")
            // The balance is formatted by formatInteger and suffixed with KEX POINT; valueText
            // becomes the string "null" when point is null.
            binding.pointText.text = "${kerryPoint!!.formatInteger()} KEX POINT"
            binding.valueText.text = couponTemplate?.point.toString()
        } else {
            binding.titleText.text = couponTemplate?.titleEn
            binding.subtitleText.text = couponTemplate?.subtitleEn
            binding.descriptionText.text = htmlToSpanned(couponTemplate?.descriptionEn ?: "")
            binding.pointText.text = "${kerryPoint!!.formatInteger()} KEX POINT"
            binding.valueText.text = couponTemplate?.point.toString()
        }

        // A quantity of zero or less is treated as out of stock; a null quantity throws.
        if (couponTemplate!!.quantity!! > 0) {
            if (couponTemplate?.imageUrl.isNullOrEmpty()) {
                // The if/else yields a Glide request builder, so the single into call below serves
                // both the placeholder and the remote image.
                Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.ic_gift_placeholder))
            } else {
                // The remote image shows the placeholder while loading, then cross-fades over 1000
                // ms.
                Glide.with(this).load(couponTemplate?.imageUrl).placeholder(R.drawable.ic_gift_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
            }.into(binding.imageView)

            // Redeeming needs an active gift and enough points
            if (couponTemplate!!.activeFlag == "Y") {
                // Equal counts as enough: with a balance of 500 and a price of 500 the button is
                // enabled, while 499 greys it with gift_enough_point_alert.
                if (kerryPoint!! >= couponTemplate!!.point!!) {
                    binding.actionButton.setOnClickListener {
                        openPincode(this, it)
                    }
                    return
                } else {
                    binding.actionButton.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorTextGray
                        )
                    )
                    binding.actionButton.setText(resources.getString(R.string.gift_enough_point_alert))
                    return
                }
            } else {
                // Any activeFlag other than "Y", including null, greys the button with the expired
                // text and sets no listener.
                binding.actionButton.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorTextGray
                    )
                )
                binding.actionButton.setText(getString(R.string.gift_expired_point_alert))
            }
        } else {
            // Out-of-stock gifts load inactiveImageUrl with no placeholder or transition.
            if (couponTemplate?.inactiveImageUrl.isNullOrEmpty()) {
                Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.ic_gift_placeholder))
            } else {
                Glide.with(this).load(couponTemplate?.inactiveImageUrl)
            }.into(binding.imageView)
            // No click listener is set here, so the button does nothing for out-of-stock gifts.
            binding.actionButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextGray))
            binding.actionButton.setText(getString(R.string.gift_expired))
        }
    }

    @SensorsDataInstrumented
    private fun openPincode(context: PremiumGiftDetailActivity, view: View) {
        val intent = Intent(context, KeyPincodeActivity::class.java)
        // fromPage tells the pincode screen where it came from; kerryPoint is not forwarded.
        intent.putExtra("fromPage", "PremiumGiftDetail")
        intent.putExtra("CouponDetail", couponTemplate)
        intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
        context.startActivity(intent)
        // Finishing here means pressing back on the pincode screen does not return to this detail.
        context.finish()
        context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_leave)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
