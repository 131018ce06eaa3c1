/*
 * Shows the signed-in user's loyalty tier screen. When the view is ready it asks the view model to
 * fetch tier data, then observes two streams: a loading flag that shows or hides a dialog, and an
 * ApiResponse whose data feeds three binders. bindExpiryInfo fills the expiring-points line, point
 * total, tier label, valid-until date and card images. bindPointsInfo fills the tier thresholds,
 * the progress marker and the period label, and bindTierInfo fills the coloured tier title and the
 * localised privilege image. Tier names are matched after uppercasing, so "gold" and "Gold" both
 * match GOLD.
 */
package features.kerry.club.presentation.privilege

import co.th.common.base_response.ApiResponse
import kerry.express.th.mobile.tracking.R
import app.ui.util.formatNumber
import app.util.highlightSubstring
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import util.orZero
import app.databinding.ListItemBindingBase
import app.dateformat.DateConverter
import app.dateformat.DefaultDateConverter
import app.profile2.LoginPrefs
import androidx.appcompat.widget.AppCompatImageView
import app.util2.reformatDateWithLocale
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.LoadingDialogFragment
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.profile.LorvaLinResponseModel
import java.time.LocalDate
import java.util.Locale

// The tier images and the expiry line under the names this screen reads; the generated binding
// names them by their place in the layout.
private val ListItemBindingBase.imvBgTier get() = coverImage
private val ListItemBindingBase.imvTierLorvaLin get() = badgeImage
private val ListItemBindingBase.imvExclusivePrivilege get() = favoriteImage
private val ListItemBindingBase.tvExpireKerryPoint get() = footerText

class PrivilegeFragment : Hilt_PrivilegeFragment<ListItemBindingBase, PrivilegeViewModel>(R.layout.fragment_privilege) {
    /**
     * Scoped to this fragment by viewModels(), so the data lives as long as the fragment does, not
     * its host activity.
     */
    override val viewModel: PrivilegeViewModel by viewModels()

    /**
     * Used in two places: parse2 reads the first expiring date, and format2 reformats tierEndDate.
     */
    private val dateConverter: DateConverter = DefaultDateConverter()

    /**
     * Lazy because requireContext() works only once the fragment is attached; it is read only when
     * the icon is tapped.
     */
    private val sessionManager: LoginPrefs by lazy { LoginPrefs(requireContext()) }

    /** The image extension in the call form this screen uses. */
    private fun setImageViewDrawableRes(view: AppCompatImageView, drawableRes: Int) = view.setImageViewDrawableRes(drawableRes)

    /**
     * Lazy, so one dialog instance is created on first use and reused for every later loading
     * change.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    private fun createLoadingDialog(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }

    /**
     * Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
     * activity.
     */
    private fun onLoadingChanged(isLoading: Boolean) =
        loadingDialog.showLoading(childFragmentManager, isLoading)


    /**
     * The data is cast once, for the first binder; a payload of any other type throws
     * ClassCastException, while a null payload reaches each binder as null.
     */
    private fun onDataLoaded(response: ApiResponse<*>) {

        bindExpiryInfo(
            response.data as LorvaLinResponseModel?
        )
        bindPointsInfo(
            response.data
        )

        bindTierInfo(
            response.data
        )

    }

    private fun bindTierInfo(
        model: LorvaLinResponseModel?,
    ) {
        // A null model or tier becomes an empty string, so the title and subtitle are still
        // formatted.
        val tier = model?.tier ?: ""
        val tierTitle = getString(R.string.privilege_tier_title, tier)
        val tierSubtitle = getString(R.string.privilege_tier_subtitle, tier)

        // Determine color based on tier

        val tierTextColor = when (model?.tier?.uppercase()) {
            "ORANGE" -> R.color.tier_orange
            "DIAMOND" -> R.color.tier_diamond
            "SILVER" -> R.color.tier_silver
            "GOLD" -> R.color.tier_gold
            "GREY" -> R.color.tier_grey
            else -> R.color.tier_default
        }
        val spannableTitle = tierTitle.highlightSubstring(requireContext(), tier, tierTextColor, R.style.TierHighlight)
        binding.subtitleText.text = spannableTitle
        binding.dateText.text = tierSubtitle

        // Set badge image resource
        when (model?.tier?.uppercase()) {
            "ORANGE" -> {
                setImageViewDrawableRes(
                    binding.imvExclusivePrivilege,
                    if (LanguageUtils.detector.getLanguageCode() == "en") {
                        R.drawable.privilege_orange_en
                    } else {
                        R.drawable.privilege_orange_th
                    })
            }
            "DIAMOND" -> {
                setImageViewDrawableRes(
                    binding.imvExclusivePrivilege,
                    if (LanguageUtils.detector.getLanguageCode() == "en") {
                        R.drawable.privilege_diamond_en
                    } else {
                        R.drawable.privilege_diamond_th
                    })
            }
            "SILVER" -> {
                setImageViewDrawableRes(
                    binding.imvExclusivePrivilege,
                    if (LanguageUtils.detector.getLanguageCode() == "en") {
                        R.drawable.privilege_silver_en
                    } else {
                        R.drawable.privilege_silver_th
                    })
            }
            "GOLD" -> {
                setImageViewDrawableRes(
                    binding.imvExclusivePrivilege,
                    if (LanguageUtils.detector.getLanguageCode() == "en") {
                        R.drawable.privilege_gold_en
                    } else {
                        R.drawable.privilege_gold_th
                    })
            }

            "GREY" -> {
                setImageViewDrawableRes(
                    binding.imvExclusivePrivilege,
                    if (LanguageUtils.detector.getLanguageCode() == "en") {
                        R.drawable.privilege_grey_en
                    } else {
                        R.drawable.privilege_grey_th
                    })
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPointsInfo(
        model: LorvaLinResponseModel?,
    ) {
        // A null model or null kerryPoint displays as 0.
        val formattedPoints =
            formatNumber(model?.kerryPoint.orZero())
        // Builds "current points / next-tier threshold"; for example, 1200 points toward 5000
        // reads as the formatted 1200, then " / ", then the formatted 5000.
        val levelSummary = formattedPoints + " / " +
                formatNumber(model?.nextTierConditionValue.orZero())
        // Fallbacks
        val defaultes = resources.getInteger(R.integer.greyTierPoints).toDouble()
        val defaultn = resources.getInteger(R.integer.orangeTierPoints).toDouble()
        val defaultw = resources.getInteger(R.integer.silverTierPoints).toDouble()
        val defaulte = resources.getInteger(R.integer.goldTierPoints).toDouble()
        // viewModel.tierValues is used only when it holds exactly five values; a null list or any
        // other size falls back to these five resource integers in the order grey, orange, silver,
        // gold, diamond. The five values are destructured positionally into es, n, w, e and e2.
        // The progress fraction comes from computeTierProgress using the current points, those
        // five thresholds and the measured width ratio of moreImage to rootLayout, so it reflects
        // the widths measured at the moment the data arrives.
        val defaulte2 = resources.getInteger(R.integer.diamondTierPoints).toDouble()

        // Use values from the ViewModel's LiveData if they exist
        val (es, n, w, e, e2) = viewModel.tierValues.get()?.takeIf { it.size == 5 }
        // Destructure into five separate variables
            ?: listOf(defaultes, defaultn, defaultw, defaulte, defaulte2) // Fallbacks to resources
        // Calculate the progress percentage
        val percentage = viewModel.computeTierProgress(
            tierLevel = model?.kerryPoint.orZero(),
            tierValue0 = es,
            tierValue1 = n,
            tierValue2 = w,
            tierValue3 = e,
            tierValue4 = e2,
            // Ratio of the measured moreImage width to the rootLayout width
            BarItem = binding.moreImage.measuredWidth.toDouble() /
                    binding.rootLayout.measuredWidth
        ).toFloat()


        getTierRate(
            model?.tier,
            es,
            n,
            w,
            e,
            e2
        )

        model?.kerryPoint.orZero()

        binding.apply {

            // Shows the current calendar quarter followed by the year; Thai users see the year in
            // the Buddhist Era.
            noteText.text = "${getCurrentPeriodLabel()} ${getBuddhistYear()}"
            // The five threshold labels follow the same grey-to-diamond order as the destructured
            // values.
            statusText.text = formatNumber(es)
            locationText.text = formatNumber(n)
            timeText.text = formatNumber(w)
            countText.text = formatNumber(e)
            durationText.text = formatNumber(e2)
            // Moves the guideline to the computed fraction, which positions the progress marker
            // along the bar.
            guidelineMiddle.setGuidelinePercent(percentage)
            authorText.text = formattedPoints


            // DIAMOND shows no description; every other tier, including an unknown or null one,
            // shows the same R.string.K text.
            descriptionText.text = when (model?.tier?.uppercase()) {
                "DIAMOND" -> ""
                "GREY" -> getString(R.string.privilege_tier_description)
                else -> getString(R.string.privilege_tier_description)
            }


            // The current points are always highlighted in tier_orange, whatever the user's tier.
            captionText.text = levelSummary.highlightSubstring(
                requireContext(),
                formattedPoints, R.color.tier_orange, R.style.TierHighlight
            )
        }
    }

    private fun bindExpiryInfo(
        model: LorvaLinResponseModel?,
    ) {
        // Only the first entry of this list is ever shown.
        val expiringPoints =
            model?.expiringKerryPointDetailList

        // Hide the expiry line when nothing is expiring
        if (expiringPoints.isNullOrEmpty()) {
            binding.tvExpireKerryPoint.makeGone()
        } else {

            // If any step below throws, the exception is only printed. The line then keeps its
            // previous visibility, because makeVisible runs only after parsing and formatting
            // succeed.
            try {
                val first = model?.expiringKerryPointDetailList?.get(0)
                val totalExpiringPoints = formatNumber(first?.expiringKerryPoint.orZero())
                // Midnight is appended because the next call reads the text as yyyy-MM-dd
                // HH:mm:ss. The parsed value's toString() therefore has to produce yyyy-MM-dd.
                val expiredDate =
                    dateConverter.parse2(first?.expiringDate ?: "", "dd/MM/yyyy").toString() + " 00:00:00"
                // The locale is built from the language code in both cases; for example, "th"
                // gives Locale("th", "TH").
                val formattedDate = expiredDate.reformatDateWithLocale(
                    oldPattern = "yyyy-MM-dd HH:mm:ss",
                    newPattern = "dd MMM yyyy",
                    locale = Locale(
                        LanguageUtils.detector.getLanguageCode().lowercase(Locale.ROOT),
                        LanguageUtils.detector.getLanguageCode().uppercase(Locale.ROOT)
                    )
                )

                binding.tvExpireKerryPoint.makeVisible()
                binding.tvExpireKerryPoint.text = getString(R.string.privilege_points_expiring, totalExpiringPoints, formattedDate)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        binding.apply {

            ratingText.text = formatNumber(model?.kerryPoint.orZero())

            // Shows the raw tier string as received, without uppercasing.
            tagText.text = model?.tier

            // Convert dd/MM/yyyy to d MMM yyyy
            val decimalNumberFormat =
                dateConverter.format2(model?.tierEndDate ?: "", "dd/MM/yyyy", "d MMM yyyy")

            // GREY clears the valid-until title, and the other four tiers show it. With no else
            // branch, an unknown or null tier leaves the title and both images unchanged. The
            // formatted end date is computed even when it is not shown.
            when (model?.tier?.uppercase()) {

                "DIAMOND" -> {
                    titleText.text = getString(R.string.privilege_tier_valid_until, decimalNumberFormat)
                    setImageViewDrawableRes(
                        binding.imvBgTier,
                        R.drawable.bg_card_diamond_tier
                    )

                    setImageViewDrawableRes(
                        binding.imvTierLorvaLin,
                        R.drawable.ic_icn_profile_diamond
                    )

                }

                "ORANGE" -> {
                    titleText.text = getString(R.string.privilege_tier_valid_until, decimalNumberFormat)
                    setImageViewDrawableRes(
                        binding.imvBgTier,
                        R.drawable.bg_card_orange_tier
                    )
                    setImageViewDrawableRes(
                        binding.imvTierLorvaLin,
                        R.drawable.ic_icn_profile_orange
                    )
                }

                "GREY" -> {
                    titleText.text = ""
                    setImageViewDrawableRes(
                        binding.imvBgTier,
                        R.drawable.bg_card_grey_tier
                    )
                    setImageViewDrawableRes(
                        binding.imvTierLorvaLin,
                        R.drawable.ic_icn_profile_grey
                    )
                }

                "GOLD" -> {
                    titleText.text = getString(R.string.privilege_tier_valid_until, decimalNumberFormat)
                    setImageViewDrawableRes(
                        binding.imvBgTier,
                        R.drawable.bg_card_gold_tier
                    )
                    setImageViewDrawableRes(
                        binding.imvTierLorvaLin,
                        R.drawable.ic_icn_profile_gold
                    )
                }

                "SILVER" -> {
                    titleText.text = getString(R.string.privilege_tier_valid_until, decimalNumberFormat)
                    setImageViewDrawableRes(
                        binding.imvBgTier,
                        R.drawable.bg_card_silver_tier
                    )
                    setImageViewDrawableRes(
                        binding.imvTierLorvaLin,
                        R.drawable.ic_icn_profile_silver
                    )
                }
            }

        }
    }

    /**
     * Maps a tier name, case-insensitively, to its matching threshold; an unknown or null tier
     * gives 0.0.
     */
    private fun getTierRate(
        tier: String?,
        grey: Double,
        orange: Double,
        silver: Double,
        gold: Double,
        diamond: Double,
    ) =
        when (tier?.uppercase()) {
            "GREY" -> grey
            "ORANGE" -> orange
            "SILVER" -> silver
            "GOLD" -> gold
            "DIAMOND" -> diamond
            else -> 0.0
        }


    /*    Function, Get full w/label for the text (eg. Jan - Mar) */
    private fun getCurrentPeriodLabel(): String {
        // Uses the device clock in the system default time zone, so the quarter shown follows the
        // phone's date.
        val currentMonth = LocalDate.now().monthValue   // 1–12

        // Groups the months into quarters, for example month 5 falls in 4..6. The else branch
        // cannot be reached because monthValue is always between 1 and 12.
        return when (currentMonth) {
            in 1..3 -> if (LanguageUtils.detector.isThai()) "1 ม.ค. - 31 มี.ค." else "1 Jan - 31 Mar"
            in 4..6 -> if (LanguageUtils.detector.isThai()) "1 เม.ย. - 30 มิ.ย." else "1 Apr - 30 Jun"
            in 7..9 -> if (LanguageUtils.detector.isThai()) "1 ก.ค. - 30 ก.ย." else "1 Jul - 30 Sep"
            in 10..12 -> if (LanguageUtils.detector.isThai()) "1 ต.ค. - 31 ธ.ค." else "1 Oct - 31 Dec"
            else -> ""
        }
    }


    //    Function, Get function for retrieving the buddhist year
    fun getBuddhistYear(): Int {
        val currentYear = LocalDate.now().year
        // Thai adds 543 to the Gregorian year to give the Buddhist Era; every other language keeps
        // the Gregorian year.
        return if (LanguageUtils.detector.isThai()) {
            currentYear + 543
        } else {
            currentYear
        }
    }


    override fun setupListeners() {
        // Tapping the icon checks the session and closes the screen only when the user is logged
        // out.
        binding.iconImage.setOnClickListener {
            finishIfSessionInvalid()
        }
    }

    fun onClearState() {
        // Nothing to do here...
    }

    fun finishIfSessionInvalid() {
        // When the user is logged in, nothing happens.
        if (!sessionManager.login) {
            requireActivity().finish()
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs every time the view is created, so data is fetched again after the view is
        // recreated.
        viewModel.fetchLorvaLinTiers()
    }

    override fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Each new response re-runs all three binders.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
        viewModel.privilegeData.observe(viewLifecycleOwner) { response ->
            onDataLoaded(response)
        }
    }

}
