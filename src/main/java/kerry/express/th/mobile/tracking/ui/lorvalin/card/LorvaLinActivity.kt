/*
 * Shows the member's loyalty card: tier, point balance, tier progress, expiring points and recent
 * transactions, plus buttons that open the related screens. On each resume the presenter is asked
 * for the club profile and the transaction history, and it answers through the PointsView
 * callbacks showClubInfo, showTransactions and showError. showClubInfo fills the card and wires
 * every button that needs the response, so those buttons carry the latest data. Buttons that need
 * no data are wired once in onCreate through setupClickListeners.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.card

import history.TransactionAdapter
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityLoyaltyInfoBinding
import app.util.NumberUtils
import app.util.showView
import app.util3.LocaleHelper
import app.util3.PreferenceHelper
import app.util3.WebUrls
import app.util3.formatDecimal1
import app.points.ClubPointsPresenter
import app.points.PointsPresenter
import app.points.PointsView
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResult
import kerry.express.th.mobile.tracking.dialog.LorvaLinEarnPointDialog
import features.kerry.club.dialog.LorvaLinTierDialogFragment
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.KerryGiftActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode.MyQrActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.nexttierprogress.NextTierProgressActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory.PointHistoryActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

class LorvaLinActivity : BaseMvpActivity<ActivityLoyaltyInfoBinding, PointsView, PointsPresenter>(ActivityLoyaltyInfoBinding::inflate),
    PointsView {

    /**
     * Built once with the activity, and createPresenter hands back this same instance, so both
     * loads in onResume go to one presenter.
     */
    private val presenter: PointsPresenter = ClubPointsPresenter()
    private  var transactionAdapter : TransactionAdapter? = null
    override fun createPresenter(): PointsPresenter {
        return presenter
    }


    /**
     * Closing the screen from the back key and from the dismiss button both end here, so the two
     * exits share one exit animation.
     */
    private fun finishWithTransition() {
        finish()
        overridePendingTransition(R.anim.out_top, R.anim.out)
    }

    /**
     * Also wires the point history button. showClubInfo wires the same button again with a slide
     * transition, so whichever callback runs last decides how that screen opens.
     */
    override fun showTransactions(it: TransactionResponse) {

        binding.btnPointHistory.setOnClickListener {
            startActivity(Intent(this, PointHistoryActivity::class.java))
        }
        ArrayList<TransactionResult>()

        // A null list gives null, which is not false, so both a null and an empty list go to the
        // empty-state branch. Only a list with at least one entry shows the recycler.
        if (it.transactionResult?.isNullOrEmpty() == false){
            binding.layoutTransactions.visibility = View.VISIBLE
            binding.layoutNoTransactions.visibility = View.INVISIBLE
            // A new adapter is built on every call, so each resume replaces the list rather than
            // appending to it.
            transactionAdapter = TransactionAdapter(
                it.transactionResult as ArrayList<TransactionResult>
            )


            binding.rvTransactions.layoutManager = LinearLayoutManager(this)
            binding.rvTransactions.adapter = transactionAdapter
            binding.rvTransactions.adapter?.notifyDataSetChanged()

        }else{
            binding.layoutTransactions.visibility = View.INVISIBLE
            binding.layoutNoTransactions.visibility =View.VISIBLE
        }

    }

    /**
     * Placeholder instance only. The expiry button builds a fresh dialog with the current texts
     * each time it is tapped.
     */
    private var earnPointDialog: LorvaLinEarnPointDialog =
        LorvaLinEarnPointDialog.newInstance("", "","","",0)
    /**
     * Created once and reused, so every tap on the tier info button shows the same fragment
     * instance.
     */
    private var tierDialog: LorvaLinTierDialogFragment =
        LorvaLinTierDialogFragment.newInstance()
    /**
     * showError dismisses this dialog before showing the alert.
     */
    private var progressDialog: ProgressDialog =
        ProgressDialog.newInstance()


    override fun dismissDialog() {

    }

    /**
     * Shows the presenter's error text in a plain alert whose only button closes it. The screen
     * stays open.
     */
    override fun showError(error: String) {
        progressDialog?.dismiss()
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(error)
        alertDialogBuilder.setPositiveButton(this.resources.getString(R.string.text_close)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        alertDialogBuilder.show()
    }

    /**
     * Opens the given page inside AboutActivity, passing a fixed title and the url as extras.
     */
    fun openUrl(url: String) {
        val i = Intent(this, AboutActivity::class.java)
        i.putExtra("title", getString(R.string.text_more_kex_club))
        i.putExtra("url", url)
        startActivity(i)
        overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
    }

    /**
     * Each call rebinds every view and click listener from the new response, so the listeners
     * capture this lorvaLinInfo. The non-null assertions on tier, kerryPoint,
     * nextTierConditionValue and expiringKerryPointDetailList throw if the response lacks any of
     * them. The tier text is then decided by at most one of three branches, checked in order.
     */
    override fun showClubInfo(lorvaLinInfo: LorvaLinResponseModel) {

        // Read once here and shared by the tier label, the stored preference and the dashboard
        // unlock check below.
        val tierName = lorvaLinInfo.tier!!
        val kerryPoint = lorvaLinInfo.kerryPoint!!
        binding.tvLoyaltyNumber.text = lorvaLinInfo.loyaltyNumber

        binding.tvMemberName.text = loginPrefs?.getMemberInfo()?.name.toString()

        binding.tvTier.text = tierName
        binding.tvPoint.text = kerryPoint.formatDecimal1()
        binding.tvPointProgress.text =
            kerryPoint.formatDecimal1() + "/" + lorvaLinInfo.nextTierConditionValue!!.formatDecimal1() + " ${resources.getString(R.string.text_point)} "
        // The tier name is saved again every time club info arrives.
        PreferenceHelper(this).setTierName(tierName)
        // point holds the formatted sum of the expiring batches for the expiry dialog's subtitle.
        var point = lorvaLinInfo.kerryPoint!!.formatDecimal1()
        // Builds one line per expiring batch, each ending in a line break. In the same pass the
        // batch amounts are added up. For example, batches of 10.5 and 4.5 give an expiringTotal
        // of 15.0. An empty list leaves the text empty and the total at 0.0.
        var pointExpireDue = ""
        var expiringTotal = 0.0
        lorvaLinInfo.expiringKerryPointDetailList!!.forEach { kerryPointExpiry ->
            pointExpireDue += kerryPointExpiry.expiringKerryPoint!!.formatDecimal1() + " " +
                    resources.getString(R.string.text_point_will_be_expiry) + "  " + kerryPointExpiry.expiringDate + "\n"
            expiringTotal += kerryPointExpiry.expiringKerryPoint!!.toDouble()
        }
        // Replaces the balance-based value set above, so the dialog subtitle shows only the points
        // about to expire.
        point = expiringTotal.formatDecimal1()
        binding.btnGift.setOnClickListener {
            val i = Intent(this, KerryGiftActivity::class.java)
            i.putExtra("KERRCLUBINFO", lorvaLinInfo)
            // The gift screen gets the whole model plus the point balance as an Int.
            i.putExtra("KERRYPOINT",kerryPoint.toInt())
            startActivity(i)
            overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
        }
        binding.btnDashboard.setOnClickListener {
            val i = Intent(this, NewKerryDashBoardActivity::class.java)

            // The match ignores case, so "gold" or "SILVER" also unlock the dashboard. Any other
            // tier, such as "Orange" or "Grey", passes isUnlock false.
            if(tierName.equals("Diamond",true) || tierName.equals("Gold",true) ||
                tierName.equals("Silver",true)){
                i.putExtra("isUnlock",true)
            }else{
                i.putExtra("isUnlock",false)
            }
            startActivity(i)
            overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
        }
        binding.btnTierInfo.setOnClickListener {
            tierDialog?.show(supportFragmentManager, "tierProgressDialog")
        }
        binding.btnConvertKCash.setOnClickListener {
            startActivity(Intent(this, ConvertKCashActivity::class.java))
            overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
        }
        binding.btnPointHistory.setOnClickListener {
            startActivity(Intent(this, PointHistoryActivity::class.java))
            overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
        }
        binding.btnMyQr.setOnClickListener {
            startActivity(Intent(this, MyQrActivity::class.java))
            overridePendingTransition(R.anim.enter_bottom, R.anim.out_top)
        }
        // The button and the progress bar below open the same screen with the same model.
        binding.btnNextTierProgress.setOnClickListener {
            val i = Intent(this, NextTierProgressActivity::class.java)
            i.putExtra("loyaltyInfoResult", lorvaLinInfo)
            startActivity(i)
        }
        binding.progressTier.setOnClickListener {
            val i = Intent(this, NextTierProgressActivity::class.java)
            i.putExtra("loyaltyInfoResult", lorvaLinInfo)
            startActivity(i)
        }

        // Drop the trailing line break
        if (pointExpireDue.isNotEmpty()) {
            pointExpireDue = pointExpireDue.substring(0, pointExpireDue.length - 1)
        }

        binding.btnPointExpiry.setOnClickListener {
            // Built at tap time from the texts computed above, so the dialog shows this response's
            // expiring batches.
            earnPointDialog = LorvaLinEarnPointDialog.newInstance(
                resources.getString(R.string.text_point_expiring_soon),
                point + " " + resources.getString(R.string.text_will_expire),
                pointExpireDue,
                resources.getString(R.string.text_xtra_got_it),
                R.drawable.ic_kexbox_guide
            )
            earnPointDialog?.show(supportFragmentManager, "Loading")
        }

        // Tier names are upper-cased before matching. A name outside these five leaves the card
        // image unchanged.
        when (lorvaLinInfo.tier!!.uppercase()) {
            "ORANGE" -> {
                binding.ivTierCard.setImageResource(R.drawable.ic_test_orange)
            }
            "DIAMOND" -> {
                binding.ivTierCard.setImageResource(R.drawable.ic_test_diamond)
            }
            "SILVER" -> {
                binding.ivTierCard.setImageResource(R.drawable.ic_test_silver)
            }
            "GOLD" -> {
                binding.ivTierCard.setImageResource(R.drawable.ic_test_gold)
            }
            "GREY" -> {
                binding.ivTierCard.setImageResource(R.drawable.ic_test_grey)
            }
        }

        // Taken when nothing is required for either level and the next tier is Diamond, with the
        // match ignoring case. The bar is shown full at 100 of 100, and the text names Diamond
        // with its start date. The return skips both branches below.
        if (NumberUtils.doubleOrZero(lorvaLinInfo.requiredKerryPointsToCurrentLevel) == 0.toDouble() && (NumberUtils.doubleOrZero(
                lorvaLinInfo.requiredKerryPointsToNextLevel
            ) == 0.toDouble()) && (lorvaLinInfo.nextTier.equals(
                "DIAMOND",
                true
            ))
        ) {
            // Diamond is wrapped in bold tags, and HtmlCompat renders it in bold.
            val string = getString(R.string.text_will_achieve) + " " + "<b>" + getString(R.string.diamond) + "</b> " + getString(
                R.string.text_tier_on_date
            ) + " " + lorvaLinInfo.nextTierStartDate
            binding.tvTierDescription.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.progressTier.max = 100
            binding.progressTier.progress = 100
            return
        }


        // This branch needs requiredKerryPointsToNextLevel above zero (null counts as zero), and
        // it only runs when nothing is required to hold the current tier. Progress is measured
        // against nextTierConditionValue.
        if (NumberUtils.doubleOrZero(lorvaLinInfo.requiredKerryPointsToNextLevel) > 0 && NumberUtils.doubleOrZero(
                lorvaLinInfo.requiredKerryPointsToCurrentLevel
            ) == 0.toDouble()
        ) {
            // Example: a nextTierConditionValue of 300 and currentQuaterKerryPoints of 120 fill
            // the bar to 120 of 300, which is 40%. toInt() drops any fraction.
            binding.progressTier.max = lorvaLinInfo.nextTierConditionValue!!.toInt()
            binding.progressTier.progress = lorvaLinInfo.currentQuaterKerryPoints!!.toInt()
            var stringTier = ""
            var stringNextTier: String? = ""
            // All five tiers build the same text. A tier outside them returns before
            // tvTierDescription is set, so it keeps its earlier text while the bar has already
            // been updated.
            when (lorvaLinInfo.nextTier!!.uppercase()) {
                "ORANGE" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToNextLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.nextTier
                }
                "DIAMOND" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToNextLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.nextTier
                }
                "SILVER" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToNextLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.nextTier
                }
                "GOLD" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToNextLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.nextTier
                }
                "GREY" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToNextLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.nextTier
                }
                else -> return
            }
            // The tier name goes between bold tags, so the reader sees the points required
            // followed by the next tier name in bold.
            val string = "$stringTier <b> $stringNextTier </b>"
            binding.tvTierDescription.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        }

        // Reached only when neither earlier branch returned. Progress is now measured against
        // tierConditionValue, the threshold for keeping the current tier, and a null
        // requiredKerryPointsToCurrentLevel counts as zero here.
        if (NumberUtils.doubleOrZero(lorvaLinInfo.requiredKerryPointsToCurrentLevel) > 0) {
            // Example: a tierConditionValue of 500 and currentQuaterKerryPoints of 350 show the
            // bar at 70%. When no branch applies, for instance when both required values are zero
            // and the next tier is not Diamond, the bar and text keep whatever they showed before.
            binding.progressTier.max = lorvaLinInfo.tierConditionValue!!
            binding.progressTier.progress = lorvaLinInfo.currentQuaterKerryPoints!!.toInt()
            var stringTier = ""
            var stringNextTier: String? = ""
            // This branch matches the current tier, not the next one, because the text is about
            // keeping it. GREY uses the text_require_to string, while the other four use
            // text_require_to_stay.
            when (lorvaLinInfo.tier!!.uppercase()) {
                "ORANGE" -> {
                    stringTier = getString(
                        R.string.text_require_to_stay,
                        lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.tier
                }
                "DIAMOND" -> {
                    stringTier = getString(
                        R.string.text_require_to_stay,
                        lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.tier
                }
                "SILVER" -> {
                    stringTier = getString(
                        R.string.text_require_to_stay,
                        lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.tier
                }
                "GOLD" -> {
                    stringTier = getString(
                        R.string.text_require_to_stay,
                        lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.tier
                }
                "GREY" -> {
                    stringTier = getString(
                        R.string.text_require_to,
                        lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.formatDecimal1()
                    )
                    stringNextTier = lorvaLinInfo.tier
                }
                else -> return
            }

            val string = "$stringTier <b> $stringNextTier </b>"
            binding.tvTierDescription.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)

        }
    }

    override fun onBackPressed() {
        finishWithTransition()
    }

    /**
     * Only the buttons that need no loaded data are wired here. The others wait for showClubInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
    }

    /**
     * Both requests run on every resume, so coming back from a child screen such as gift or
     * convert reloads the balance and transactions.
     */
    override fun onResume() {
        super.onResume()

        createPresenter().loadClubProfile()
        createPresenter().loadTransactionHistory()
    }

    fun setupClickListeners() {

        showView(binding.btnDismissPage)

        binding.btnTermsConditions.setOnClickListener {
            // Only the language code "th" picks the Thai page. Any other language gets the English
            // one.
            val webUrl: String =
                if (LocaleHelper.getLanguage() == "th") {
                    WebUrls.kexClubUrlTh
                } else {
                    WebUrls.kexClubUrlEn
                }

            openUrl(webUrl)
        }

        // The dismiss button, made visible above, closes the screen with the same animation as the
        // back key.
        binding.btnDismissPage.apply {
            setOnClickListener {
                finishWithTransition()
            }
        }

    }
}
