/*
 * Shows a loyalty member card screen with the member's tier, point balance, progress toward
 * keeping or reaching a tier, and a list of point transactions. Tapping parts of the card opens
 * other activities. On resume, a logged-in member who is a loyalty member and has accepted the
 * terms triggers loadData, which asks the presenter for club info and for transactions. The
 * presenter answers through showLorvaLinInfo, showTransactions or onError. showLorvaLinInfo fills
 * the card, sets click listeners that capture the received model, picks the card image by tier,
 * and sets the progress bar and label for one of three cases. Every view lookup goes through
 * requireView, so these callbacks need the fragment's view to exist.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.card

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.th.domain.entities.profile.LorvaLinResponseModel
import util.orZero
import co.th.common.utils.language.LanguageUtils
import j00.TierHelper
import app.util3.WebUrls
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import java.util.Locale
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.BaseMvpFragment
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
import app.points.PointsPresenter
import app.points.PointsView
import screens.Screen
import history.TransactionAdapter
import unnamed.ScreenActionHandler

/**
 * The fragment is its own PointsView, so the presenter reports results straight back to the
 * overridden methods below.
 */
class LorvaLinFragment : BaseMvpFragment<PointsView, PointsPresenter>(), PointsView {
    private var transactionAdapter: TransactionAdapter? = null
    private var firstArgument: String? = null
    private var secondArgument: String? = null
    private var callbacks: LorvaLinCallbacks? = null
    private var pendingPointHistory = false
    /**
     * Built once per fragment and returned by createPresenter, so the MVP base class and loadData
     * share this same instance.
     */
    private val presenter: PointsPresenter = LorvaLinPresenter()
    /**
     * This starting instance holds empty values and is not shown by this code.
     * showPointExpirationDialog replaces it with a filled-in dialog before every show.
     */
    private var earnPointDialog: LorvaLinEarnPointDialog? =
        LorvaLinEarnPointDialog.newInstance("", "", "", "",0)
    /**
     * Created once with the fragment and reused for every tap on the tier detail area.
     */
    private var tierDialog: LorvaLinTierDialogFragment? = LorvaLinTierDialogFragment.newInstance()
    private var progressDialog: ProgressDialog? = ProgressDialog.newInstance()

    override fun createPresenter(): PointsPresenter = presenter

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks are kept only when the host implements LorvaLinCallbacks. They are cleared in
        // onDetach so the detached host is not retained.
        if (context is LorvaLinCallbacks) {
            callbacks = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    /**
     * Sends both requests one after the other and does not wait between them. No order is enforced
     * between the two results, so either callback may run first.
     */
    fun loadData() {
        presenter.loadClubInfo()
        presenter.loadTransactions()
    }

    override fun onError(error: String) {
        // The progress dialog is dismissed if it is visible, and the error message is always shown.
        if (progressDialog?.isVisible == true) {
            progressDialog?.dismiss()
        }
        run {
            // The only button closes the dialog through dismissDialog, and nothing else happens
            // after an error.
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(error)
            builder.setPositiveButton(
                resources.getString(R.string.txt_ok),
                fun(dialog: DialogInterface, which: Int) { dismissDialog(dialog, which) })
            builder.show()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run here rather than in onCreate, because setupListeners looks up views
        // through requireView.
        setupListeners()
        // If an action is registered for the loyalty card screen key, it runs once the view is
        // ready.
        ScreenActionHandler.findAction(Screen.Loyalty.Card().toKey())?.let { ScreenActionHandler.runAction(it, requireContext()) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values stay null when there are no arguments or a key is missing.
        arguments?.let {
            firstArgument = it.getString("param1")
            secondArgument = it.getString("param2")
        }
    }

    @SuppressLint("CheckResult", "DefaultLocale")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return  inflater.inflate(R.layout.activity_loyalty_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Data reloads on every resume, so coming back from any activity opened here refreshes the
        // card and the transactions. Nothing loads when logged out, when no member is stored, or
        // when either flag is false or null, because of the == true checks.
        if (isMemberLoggedIn()) {
            val member = LoginPrefs(requireContext()).member
            if (member != null) {
                if (member.isLoyaltyMember == true && member.isAcceptTerms == true) {
                    loadData()
                }
            }
        }
    }

    interface LorvaLinCallbacks {

    }

    @SuppressLint("SetTextI18n")
    override fun showLorvaLinInfo(lorvaLinInfo: LorvaLinResponseModel) {
        // Tier and balance are required. A null in either one throws before any view is updated.
        val tier = lorvaLinInfo.tier!!
        val points = lorvaLinInfo.kerryPoint!!

        requireView().findViewById<TextView>(R.id.txt_id_card_number).text = lorvaLinInfo.loyaltyNumber

        requireView().findViewById<TextView>(R.id.txt_name_card).text = getMemberPreference()?.member?.name.toString()
        requireView().findViewById<TextView>(R.id.txt_type_card).text = tier

        requireView().findViewById<TextView>(R.id.txt_avalabel_point).text =
            points.toDecimalFormatString()
        // The balance and the next-tier condition are joined by a slash, then the upgrade label
        // follows. For example, 1200 and 3000 show the two formatted values as 1200/3000 plus the
        // label.
        requireView().findViewById<TextView>(R.id.tx_point_to_update).text =
            "${points.toDecimalFormatString()}/${lorvaLinInfo.nextTierConditionValue!!.toDecimalFormatString()}" +
                    " ${resources.getString(R.string.txt_for_upgrade_tier)}" +
                    " "
        // The tier is saved so that other code reading it through TierHelper sees the latest
        // value.
        TierHelper(context).saveTier(tier)
        // Holds the formatted whole balance, which the expiration dialog shows as its point line.
        val expiredPoint = lorvaLinInfo.kerryPoint!!.toDecimalFormatString()
        var futurePoint = ""
        // Builds one line for each expiring entry: formatted amount, expiration label, date, and a
        // newline. A null list or a null amount throws.
        lorvaLinInfo.expiringKerryPointDetailList!!.forEach { model ->
            futurePoint += "${model.expiringKerryPoint!!.toDecimalFormatString()} ${resources.getString(R.string.txt_kerry_point_expiration_on)}  ${model.expiringDate}\n"
        }
        // Removes the final newline. Two entries give two lines with a single newline between
        // them, and an empty list leaves an empty string.
        futurePoint = if (futurePoint.isNotEmpty()) {
            futurePoint.substring(0, futurePoint.length - 1)
        } else {
            futurePoint
        }
        // The listeners are set again on each call and capture this response, so taps always use
        // the most recently loaded model.
        requireView().findViewById<LinearLayout>(R.id.layout_kerry_gift).setOnClickListener { view: View ->
            openKerryGift(
                lorvaLinInfo,
                points,
                view
            )
        }
        requireView().findViewById<LinearLayout>(R.id.layout_dashboard)
            .setOnClickListener { view: View -> openDashboard(tier, view) }
        requireView().findViewById<LinearLayout>(R.id.layout_tier_detail)
            .setOnClickListener { view: View -> showTierProgressDialog(view) }
        requireView().findViewById<LinearLayout>(R.id.layout_point_to_kcash).setOnClickListener { view: View ->
            openConvertKCash(
                view
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_point).setOnClickListener { view: View ->
            openPointHistoryFromBalance(
                view
            )
        }
        requireView().findViewById<LinearLayout>(R.id.layout_mine_qrcode).setOnClickListener { view: View -> openMyQr(view) }
        requireView().findViewById<LinearLayout>(R.id.layout_id_next_track_to_tier).setOnClickListener { view: View ->
            openNextTierProgress(
                lorvaLinInfo,
                view
            )
        }
        // The bar and the next-tier row open the same activity with the same full model.
        requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).setOnClickListener { view: View ->
            openNextTierProgressFromBar(
                lorvaLinInfo,
                view
            )
        }
        requireView().findViewById<TextView>(R.id.txt_id_expire_point).setOnClickListener { view: View ->
            showPointExpirationDialog(
                expiredPoint,
                futurePoint,
                view
            )
        }
        // KERRY CARD THEME COLOR
        val cardImg = requireView().findViewById<View>(R.id.img_card) as ImageView
        // The tier is uppercased with the default locale. A tier outside these five names leaves
        // the image that the layout or an earlier call already set.
        when (tier.uppercase(Locale.getDefault())) {
            "ORANGE" -> cardImg.setImageResource(R.drawable.bg_card_orange_tier)
            "DIAMOND" -> cardImg.setImageResource(R.drawable.bg_card_diamond_tier)
            "SILVER" -> cardImg.setImageResource(R.drawable.bg_card_silver_tier)
            "GOLD" -> cardImg.setImageResource(R.drawable.bg_card_gold_tier)
            "GREY" -> cardImg.setImageResource(R.drawable.bg_card_grey_tier)
        }
        // First case: no points are required for either level and the next tier is Diamond,
        // ignoring case. The label shows the start date and the bar is filled to 100 of 100. The
        // return stops the later branches from overwriting the label.
        if (
            lorvaLinInfo.requiredKerryPointsToCurrentLevel.orZero() == 0.0 &&
            lorvaLinInfo.requiredKerryPointsToNextLevel.orZero() == 0.0 &&
            lorvaLinInfo.nextTier.equals(
                "DIAMOND",
                true
            )
        ) {
            val text = "${getString(R.string.txt_you_will_be_diamond)}" +
                    " <b>" + getString(R.string.diamond) + "</b> " + getString(R.string.txt_date_from) + " " + lorvaLinInfo.nextTierStartDate
            requireView().findViewById<TextView>(R.id.txt_label_point_to_update).text =
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).max = 100
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).progress = 100
            return
        }
        // Second case: points are still needed for the next level while none are needed for the
        // current one. The bar runs from zero to nextTierConditionValue, with the quarter's points
        // as progress. For example, 1500 of 3000 fills half. toInt drops any fraction.
        if (lorvaLinInfo.requiredKerryPointsToNextLevel.orZero() > 0 &&
            lorvaLinInfo.requiredKerryPointsToCurrentLevel.orZero() == 0.0
        ) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).max =
                lorvaLinInfo.nextTierConditionValue!!.toInt()
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).progress =
                lorvaLinInfo.currentQuaterKerryPoints!!.toInt()
            // If the next tier is not one of the five known names, the method returns with the bar
            // already set but the label left unchanged.
            val textShowNextTier = when (lorvaLinInfo.nextTier!!.uppercase(Locale.getDefault())) {
                "ORANGE", "DIAMOND",
                "SILVER", "GOLD", "GREY" -> getString(
                    R.string.txt_you_will_to_tier,
                    lorvaLinInfo.requiredKerryPointsToNextLevel!!.toDecimalFormatString()
                )
                else -> return
            }
            // The next tier name is shown in bold after the text.
            val htmlAsSpanned = HtmlCompat.fromHtml(
                "${textShowNextTier} <b> ${lorvaLinInfo.nextTier} </b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            requireView().findViewById<TextView>(R.id.txt_label_point_to_update).text =
                htmlAsSpanned
        } else if (lorvaLinInfo.requiredKerryPointsToCurrentLevel.orZero() > 0) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).max =
                lorvaLinInfo.tierConditionValue!!
            requireView().findViewById<ProgressBar>(R.id.progress_bar_tier).progress =
                lorvaLinInfo.currentQuaterKerryPoints!!.toInt()

            // Grey uses the reach-tier text and the other four tiers use the keep-tier text. Any
            // other tier returns before the label is set.
            val textShowNextTier = when (lorvaLinInfo.tier!!.uppercase(Locale.getDefault())) {
                "ORANGE", "DIAMOND",
                "SILVER", "GOLD" -> getString(
                    R.string.txt_you_will_keep_tier,
                    lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.toDecimalFormatString()
                )
                "GREY" -> getString(
                    R.string.txt_you_will_to_tier,
                    lorvaLinInfo.requiredKerryPointsToCurrentLevel!!.toDecimalFormatString()
                )
                else -> return
            }
            val htmlAsSpanned = HtmlCompat.fromHtml(
                "${textShowNextTier} <b> $tier </b>"
                , HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            requireView().findViewById<TextView>(R.id.txt_label_point_to_update).text =
                htmlAsSpanned
        } else return
    }

    /**
     * Sets the terms icon listener. When the flag is set, point history opens once and the flag is
     * cleared, so later calls do not open it again.
     */
    fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.img_tearms_and_condition)
            .setOnClickListener { openLoyaltyTerms(it) }
        if (pendingPointHistory) {
            pendingPointHistory = false
            startActivity(Intent(requireContext(), PointHistoryActivity::class.java))
            activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
        }
    }

    private fun openLoyaltyTerms(view: View) {
        // A language of exactly "th" picks the Thai terms URL. Any other value, including one that
        // differs only in case, gets the default URL.
        openWebPage(if (LanguageUtils.getLanguage() == "th") WebUrls.thaiTermsUrl() else WebUrls.defaultTermsUrl())
    }

    /**
     * Reads the stored login state on each call, so a logout elsewhere is seen on the next resume.
     */
    private fun isMemberLoggedIn(): Boolean = LoginPrefs(requireContext()).isLoggedIn

    private fun openPointHistoryFromBalance(view: View) {
        startActivity(Intent(requireContext(), PointHistoryActivity::class.java))
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    private fun openConvertKCash(view: View) {
        startActivity(Intent(requireContext(), ConvertKCashActivity::class.java))
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    private fun openMyQr(view: View) {
        startActivity(Intent(requireContext(), MyQrActivity::class.java))
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    /**
     * putExtra needs the model to be Parcelable or Serializable to compile. The receiving activity
     * reads it under the key loyaltyInfoResult.
     */
    private fun openNextTierProgress(lorvaLinInfo: LorvaLinResponseModel, view: View) {
        val intent = Intent(this.context, NextTierProgressActivity::class.java)
        intent.putExtra("loyaltyInfoResult", lorvaLinInfo)
        startActivity(intent)
    }

    private fun openNextTierProgressFromBar(lorvaLinInfo: LorvaLinResponseModel, view: View) {
        val intent = Intent(this.context, NextTierProgressActivity::class.java)
        intent.putExtra("loyaltyInfoResult", lorvaLinInfo)
        startActivity(intent)
    }

    private fun openPointHistory(view: View) {
        startActivity(Intent(requireContext(), PointHistoryActivity::class.java))
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    private fun showTierProgressDialog(view: View) {
        // The same tierDialog instance is reused, and is shown only when it is not already added.
        if (tierDialog?.isAdded == false) {
            tierDialog?.show(childFragmentManager, "tierProgressDialog")
        }
    }

    /**
     * The point value is truncated to Int, so 1234.9 is sent as 1234. Unlike the other screens,
     * this one opens with the slide-up transition.
     */
    private fun openKerryGift(lorvaLinInfo: LorvaLinResponseModel, point: Double, view: View) {
        val intent = Intent(this.context, KerryGiftActivity::class.java)
        intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
        intent.putExtra("KERRYPOINT", point.toInt())
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    /**
     * Diamond, Gold and Silver unlock the dashboard, ignoring case. Any other tier, including
     * Orange and Grey, sends isUnlock as false.
     */
    private fun openDashboard(tier: String, view: View) {
        val intent = Intent(this.context, NewKerryDashBoardActivity::class.java)
        if (tier.equals("Diamond", true) ||
            tier.equals("Gold", true) ||
            tier.equals("Silver", true)
        ) {
            intent.putExtra("isUnlock", true)
        } else {
            intent.putExtra("isUnlock", false)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    /**
     * A new dialog is built on each tap from the current strings. It replaces the field's previous
     * instance and is shown in the child fragment manager.
     */
    private fun showPointExpirationDialog(point: String, pointExpireDue: String, view: View) {
        val expirationTitle = resources.getString(R.string.txt_kerry_point_expiration)
        val pointItem = "$point ${resources.getString(R.string.txt_kerry_point)}"
        val descriptionPointExpire =
            resources.getString(R.string.txt_remark_kerry_point_expire)
        earnPointDialog = LorvaLinEarnPointDialog.newInstance(
            expirationTitle,
            pointItem,
            pointExpireDue,
            descriptionPointExpire,
            R.drawable.ic_point_active
        )
        earnPointDialog!!.show(childFragmentManager, "Loading")
    }

    override fun showTransactions(transaction: TransactionResponse) {
        // This replaces the balance click listener set in showLorvaLinInfo. Both open
        // PointHistoryActivity, but this version has its own transition.
        requireView().findViewById<RelativeLayout>(R.id.layout_point).setOnClickListener { view: View ->
            openPointHistory(
                view
            )
        }
        // Null or empty results hide the list and show the empty state. INVISIBLE keeps the space
        // of both views in the layout.
        if (transaction.transactionResult.isNullOrEmpty()) {
            requireView().findViewById<NestedScrollView>(R.id.scroll_point).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_no_transaction).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.scroll_point).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_no_transaction).visibility =
                View.INVISIBLE
            // The cast throws unless the result list is an ArrayList at runtime. Each call sets a
            // new adapter and a new layout manager on the list.
            transactionAdapter =
                TransactionAdapter(transaction.transactionResult as ArrayList<TransactionResult>)
            requireView().findViewById<RecyclerView>(R.id.recy_point).apply {
                layoutManager = LinearLayoutManager(this@LorvaLinFragment.context)
                adapter = transactionAdapter
            }.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Used as the OK handler of the error dialog. The which argument is ignored.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Sends the URL and the club title to AboutActivity as extras, using the same slide transition
     * as the other screens.
     */
    fun openWebPage(url: String) {
        val intent = Intent(context, AboutActivity::class.java)
        intent.putExtra("title", requireContext().getString(R.string.txt_title_kerry_club))
        intent.putExtra("url", url)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

}
