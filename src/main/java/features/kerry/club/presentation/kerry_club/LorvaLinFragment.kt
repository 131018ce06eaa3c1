/*
 * Shows a loyalty card screen with the member's tier artwork, point balance, progress toward the
 * next tier and a list of point transactions. Every resume asks the view model to reload both
 * transactions and club data, and the observers registered in observeViewModel pass each response
 * to bindTransactions or bindClubData. bindClubData relies on resolveStage, which compares the
 * point balance with per-tier thresholds read from integer resources to pick a StageEnum, and that
 * stage decides the progress message and the next-tier icon. Click listeners either hand
 * navigation to the view model or open dialogs built from the latest cached club value.
 */
package features.kerry.club.presentation.kerry_club

import kerry.express.th.mobile.tracking.R
import app.databinding.ItemCardBinding
import features.kerry.club.presentation.kerry_club.adater.KerrPointTransactionHistoryAdapter
import co.th.common.base_response.ApiResponse
import app.util.NumberUtils
import app.ui.util.formatWithDashes
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setImageViewDrawableRes
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import carbon.widget.ConstraintLayout
import co.th.common.common.emun.StageEnum
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import features.kerry.club.dialog.LorvaLinEarnPointDialogFragment
import features.kerry.club.dialog.LorvaLinTierDialogFragment

@SensorsDataFragmentTitle(title = "Reward")
@AndroidEntryPoint
class LorvaLinFragment : Hilt_LorvaLinFragment<ItemCardBinding, LorvaLinViewModel>(R.layout.fragment_keryy_club) {
    override val viewModel: LorvaLinViewModel by viewModels()
    override val toolbar: ConstraintLayout
        get() = binding.detailLayout

    /**
     * Lazy, so a single adapter is kept for the fragment instance and attached to the list in
     * setupRecycler.
     */
    private val adapter by lazy { KerrPointTransactionHistoryAdapter() }
    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops binding callbacks once the view is destroyed, so
        // they never touch a released binding.
        viewModel.pointTransactions.observe(viewLifecycleOwner, ::bindTransactions)
        viewModel.lorvaLin.observe(viewLifecycleOwner, ::bindLorvaLin)
    }

    fun onResumeHook() {
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so coming back from any screen opened by the listeners
        // refreshes points and history.
        viewModel.loadPointTransactions()
        viewModel.loadLorvaLin()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
    }

    override fun setupListeners() {
        with(binding) {
            icon.setOnClickListener {
                viewModel.openLorvaLinInformation()
            }
            menu.setOnClickListener {
                showTierDialog()
            }
            contentLayout.setOnClickListener {
                viewModel.openPrivileges()
            }
            titleText.setOnClickListener {
                showEarnPointDialog()
            }
            bottomPanel.setOnClickListener {
                viewModel.openMyQr()
            }
            topPanel.setOnClickListener {
                viewModel.openKerryCash()
            }
            footerPanel.setOnClickListener {
                viewModel.openRewards()
            }
            middlePanel.setOnClickListener {
                viewModel.openTierDashboard()
            }
            cardLayout.setOnClickListener {
                viewModel.openTransactionHistory()
            }
        }
    }

    private fun bindTransactions(response: ApiResponse<List<LorvaLinPointTransactionResponseModel>>) {
        with(binding) {
            // Any non-null data shows the list layout, even an empty list; only a missing payload
            // swaps in the alternative layout.
            response.data?.let {
                priceLayout.makeVisible()
                ratingLayout.makeGone()
                adapter.submitItems(it)
            } ?: run {
                ratingLayout.makeVisible()
                priceLayout.makeGone()
            }
        }
    }

    private fun bindLorvaLin(response: ApiResponse<LorvaLinResponseModel>) {
        bindClubData(response.data)
    }

    private fun setupRecycler() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
    }

    private fun showEarnPointDialog() {
        // Reads whatever value was last observed; before the first load clubData is null, so the
        // dialog shows zero points and no expiry lines.
        val clubData = viewModel.lorvaLin.value?.data
        val kerryPoint = "${NumberUtils.doubleOrZero(clubData?.kerryPoint).toDecimalFormatString()} ${getString(R.string.kerryPointUnit)}"
        // Each expiring entry becomes one line ending in a newline; dropLast(1) below strips only
        // the final newline, and on an empty string it yields an empty string.
        val kerryPointDetail = buildString {
            clubData?.expiringKerryPointDetailList?.forEach {
                append("${NumberUtils.doubleOrZero(it.expiringKerryPoint).toDecimalFormatString()} ${getString(R.string.pointExpiringOn)} ${it.expiringDate}\n")
            }
        }
        // Shown through childFragmentManager so the dialog is owned by this fragment.
        LorvaLinEarnPointDialogFragment.newInstance(
            icon = R.drawable.ic_default_kex_points,
            title = getString(R.string.earnPointTitle),
            point = kerryPoint,
            pointExpire = kerryPointDetail.dropLast(1),
            remark = getString(R.string.earnPointDescription)
        ).show(childFragmentManager, "javaClass")
    }

    private fun showTierDialog() {
        LorvaLinTierDialogFragment.newInstance().show(childFragmentManager, "javaClass")
    }

    /**
     * Upper-cases the name before lookup, so "gold" and "GOLD" both map to goldTierPoints; a null
     * or unlisted name returns 0.0 instead of throwing.
     */
    private fun getTierThreshold(tierName: String?): Double {
        val tierMap = mapOf(
            "SILVER" to R.integer.silverTierPoints,
            "GOLD" to R.integer.goldTierPoints,
            "DIAMOND" to R.integer.diamondTierPoints,
            "GREY" to R.integer.greyTierPoints,
            "ORANGE" to R.integer.orangeTierPoints
        )
        val key = tierName?.uppercase() ?: return 0.0
        val resId = tierMap[key] ?: return 0.0
        return resources.getInteger(resId).toDouble()
    }


    private fun resolveStage(
        currentTier: String?,
        nextTier: String?,
        points: Double
    ): StageEnum? {
        // Example for SILVER, GOLD or ORANGE with thresholds of 1000 for the current tier and 3000
        // for the next: 500 points gives MAINTAIN, 1500 gives MOTIVATE, 3000 gives
        // UPGRADE_PENDING. An unlisted or null current tier gives null.
        return when (currentTier?.uppercase()) {
            "SILVER", "GOLD", "ORANGE" -> {
                val currentThreshold = getTierThreshold(currentTier)
                val nextThreshold = getTierThreshold(nextTier)

                when {
                    points < currentThreshold -> StageEnum.MAINTAIN
                    // The half-open range includes the current threshold and excludes the next, so
                    // reaching exactly the next threshold falls through to UPGRADE_PENDING.
                    points in currentThreshold..<nextThreshold -> StageEnum.MOTIVATE
                    else -> StageEnum.UPGRADE_PENDING
                }
            }

            "DIAMOND" -> {
                // DIAMOND ignores nextTier and compares only with its own threshold.
                val diamondThreshold = getTierThreshold("DIAMOND")
                when {
                    points >= diamondThreshold -> StageEnum.OVER_DIAMOND
                    else -> StageEnum.MAINTAIN
                }
            }

            "GREY" -> {
                // GREY has no MAINTAIN stage; it is measured only against the next tier's
                // threshold.
                val greyThreshold = getTierThreshold(nextTier)
                when {
                    points < greyThreshold -> StageEnum.MOTIVATE
                    else -> StageEnum.UPGRADE_PENDING
                }
            }

            else -> null
        }
    }

    private fun updateNextTierIcon(tier: String?) {
        // Made visible first so that every call leaves the thumbnail either shown with a tier
        // image or hidden by the else branch.
        binding.thumbnail.makeVisible()
        when (tier?.uppercase()) {
            "SILVER" -> binding.thumbnail.setImageViewDrawableRes(R.drawable.ic_icn_profile_silver)
            "GOLD" -> binding.thumbnail.setImageViewDrawableRes(R.drawable.ic_icn_profile_gold)
            "DIAMOND" -> binding.thumbnail.setImageViewDrawableRes(R.drawable.ic_icn_profile_diamond)
            "GREY" -> binding.thumbnail.setImageViewDrawableRes(R.drawable.ic_icn_profile_grey)
            "ORANGE" -> binding.thumbnail.setImageViewDrawableRes(R.drawable.ic_icn_profile_orange)
            else -> binding.thumbnail.makeGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindClubData(clubData: LorvaLinResponseModel?) = binding.run {
        // A null or unlisted tier matches no branch, so the status image and card background are
        // left as they were.
        when (clubData?.tier?.uppercase()) {
            "SILVER" -> {
                this.status.setImageViewDrawableRes(R.drawable.ic_icn_profile_silver)
                this.overlayLayout.setBackgroundResCompat(R.drawable.bg_card_silver_tier)
            }

            "GOLD" -> {
                this.status.setImageViewDrawableRes(R.drawable.ic_icn_profile_gold)
                this.overlayLayout.setBackgroundResCompat(R.drawable.bg_card_gold_tier)
            }

            "DIAMOND" -> {
                this.status.setImageViewDrawableRes(R.drawable.ic_icn_profile_diamond)
                this.overlayLayout.setBackgroundResCompat(R.drawable.bg_card_diamond_tier)
            }

            "GREY" -> {
                this.status.setImageViewDrawableRes(R.drawable.ic_icn_profile_grey)
                this.overlayLayout.setBackgroundResCompat(R.drawable.bg_card_grey_tier)
            }

            "ORANGE" -> {
                this.status.setImageViewDrawableRes(R.drawable.ic_icn_profile_orange)
                this.overlayLayout.setBackgroundResCompat(R.drawable.bg_card_orange_tier)
            }
        }

        // point and toText hold the same formatted balance; one is shown alone and the other feeds
        // the progress sentence.
        val point = NumberUtils.doubleOrZero(clubData?.kerryPoint).toDecimalFormatString()
        val toText = NumberUtils.doubleOrZero(clubData?.kerryPoint).toDecimalFormatString()

        val toCurrent = NumberUtils.doubleOrZero(clubData?.nextTierConditionValue).toDecimalFormatString()
        val loyaltyNumber = clubData?.loyaltyNumber.orEmpty().formatWithDashes()
        this.nameText.text = loyaltyNumber
        // Last name comes first; when both names are missing the result is a single space, which
        // the trim check below treats as empty and replaces with the stored member name.
        val fullName = clubData?.lastName.orEmpty() + " " + clubData?.firstName.orEmpty()
        val dateText = if (fullName.trim().isNotEmpty()) {
            fullName
        } else {
            viewModel.getMember()?.name.orEmpty()
        }
        this.dateText.text = dateText
        this.priceText.text = clubData?.tier.orEmpty()
        this.authorText.text = point
        // The progress text pairs the current balance with nextTierConditionValue, the same
        // denominator used by the bar below.
        this.countText.text = getString(R.string.point_progress, toText, toCurrent)
        // Percentage truncated toward zero, e.g. 750 points against a condition value of 1000
        // gives 75.
        this.progress.progress =
            ((NumberUtils.doubleOrZero(clubData?.kerryPoint) / NumberUtils.doubleOrZero(clubData?.nextTierConditionValue)) * 100).toInt()

        val nextTier = clubData?.nextTier
        val currentTier = clubData?.tier
        // Required-point strings feed the messages below: toNextTier when moving up, toCurrentTier
        // when keeping the current tier.
        val toNextTier = NumberUtils.doubleOrZero(clubData?.requiredKerryPointsToNextLevel).toDecimalFormatString()
        val toCurrentTier = NumberUtils.doubleOrZero(clubData?.requiredKerryPointsToCurrentLevel).toDecimalFormatString()

        val stage = resolveStage(currentTier, nextTier, NumberUtils.doubleOrZero(clubData?.kerryPoint))

        // Branch order matters: DIAMOND and GREY are matched by tier name before the stage is
        // checked, and a null stage from an unknown tier ends in the final upgrade-pending branch.
        descText.text = when {
            clubData?.tier?.uppercase() == "DIAMOND" -> {
                updateNextTierIcon(currentTier)
                getString(R.string.top_tier_message, clubData.tier)
            }
            clubData?.tier?.uppercase() == "GREY" -> {
                // GREY uses its own stage result, showing the pending message with no icon or the
                // points still needed for nextTier.
                if (stage == StageEnum.UPGRADE_PENDING){
                    updateNextTierIcon(null)
                    getString(R.string.upgradePendingMessage, nextTier)
                } else {
                    updateNextTierIcon(nextTier)
                    getString(R.string.next_tier_message, toNextTier, nextTier)
                }
            }
            // MAINTAIN shows how many points are needed to keep the current tier, with the current
            // tier's icon.
            stage == StageEnum.MAINTAIN -> {
                updateNextTierIcon(currentTier)
                getString(R.string.next_tier_message, toCurrentTier, currentTier)
            }
            stage == StageEnum.MOTIVATE -> {
                updateNextTierIcon(nextTier)
                getString(R.string.next_tier_message, toNextTier, nextTier)
            }
            else -> {
                // Covers UPGRADE_PENDING, OVER_DIAMOND for non-diamond cases and null stages, so
                // the next-tier icon is hidden.
                updateNextTierIcon(null)
                getString(R.string.upgradePendingMessage, nextTier)
            }
        }
    }
}
