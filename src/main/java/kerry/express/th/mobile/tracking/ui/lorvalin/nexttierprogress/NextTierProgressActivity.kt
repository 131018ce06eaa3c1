/*
 * Shows a member's loyalty tier screen: it loads member info and tier definitions through a
 * presenter, binds points, dates and condition text, then animates a progress ring whose reported
 * angle decides how the tier lines and condition labels are styled. onCreate either uses a member
 * model passed in the intent or asks the presenter to fetch one, and shows a loading dialog
 * meanwhile; showTiers or showError closes it. bindTierInfo stores the model and tier list in
 * fields that updateConditionText, highlightTierLevel and the tap handler read later, so those
 * fields must be set before any of them run. When the ring reports a full circle, an intro overlay
 * fades in and the toolbar and status bar colors animate. A no-internet dialog is shown on resume
 * while offline and dismissed only once a connection is back.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.nexttierprogress

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.binding3.ActivityNextTierProgress2Binding
import app.util3.formatNumberSmart
import app.util.htmlToSpanned
import app.ui.util.setTextColorRes
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.formatDecimal1

import co.th.domain.entities.profile.LorvaLinResponseModel

import app.lorvalin.NextTierProgressPresenter
import app.lorvalin.NextTierProgressPresenterImpl
import app.lorvalin.NextTierProgressView

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier.LorvaLinTiersResult
import kerry.express.th.mobile.tracking.customview.CircleView
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

/**
 * Acts as the presenter's view, the click handler for the five tier rows, the ring's progress
 * listener and the no-internet dialog's retry listener, so all of those callbacks land on this one
 * instance and share its fields.
 */
class NextTierProgressActivity : BaseMvpActivity<ActivityNextTierProgress2Binding, NextTierProgressView, NextTierProgressPresenter>(ActivityNextTierProgress2Binding::inflate), NextTierProgressView, View.OnClickListener, CircleView.ProgressListener, NoInternetConnectionDialog.OnRetryListener {

    /**
     * Created with the activity and reused. onCreate shows it only when it is not already added,
     * and showTiers and showError dismiss it allowing state loss, so a result that arrives after
     * state has been saved does not raise the state-loss exception.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    /**
     * A single dialog instance shared by dismissDialog, onResume and dismissNoInternetDialog; each
     * show is guarded by isAdded so the same instance is not added twice.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()
    /**
     * The member model is first read from the intent extra and then replaced by bindTierInfo.
     * updateConditionText dereferences it with !!, so it must be set before that runs.
     */
    private var lorvaLinInfo: LorvaLinResponseModel? = null
    /**
     * Tier definitions are indexed by level minus one. A value from the intent is overwritten once
     * bindTierInfo runs, and a tap made before either source has set it throws in
     * highlightTierLevel.
     */
    private var lorvaLinTiers: List<LorvaLinTiersResult>? = null
    /**
     * Built eagerly and handed to the base class through createPresenter, so the same instance
     * receives fetchTiers or fetchLorvaLin in onCreate.
     */
    private val presenter: NextTierProgressPresenter = NextTierProgressPresenterImpl()

    init {
        // Runs during construction, before onCreate, so the dialog already has its retry listener
        // whenever it is first shown.
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * Called when the ring reports 360. It styles every line and condition like the diamond case,
     * except that the diamond condition is bold as well, then prepares three animations and starts
     * them together after a 300 ms delay.
     */
    private fun playIntroAnimation(activity: NextTierProgressActivity) {
        activity.binding.lineOrange.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineSilver.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineGold.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.textViewOrangeCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewOrangeCondition.setTextColorRes(2131099694)
        activity.binding.textViewSilverCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewSilverCondition.setTextColorRes(2131099694)
        activity.binding.textViewGoldCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewGoldCondition.setTextColorRes(2131099694)
        activity.binding.textViewDiamondCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewDiamondCondition.setTextColorRes(2131099694)

        // A single AlphaAnimation from fully transparent to opaque over 1000 ms; fillAfter keeps
        // the views at full opacity after it ends instead of letting them revert.
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 1000
        fadeInAnimation.startOffset = 0
        fadeInAnimation.fillAfter = true

        val startColor = ContextCompat.getColor(activity, android.R.color.black)
        val endColor = ContextCompat.getColor(activity, android.R.color.white)
        // Interpolates from black to white over 1000 ms; each frame recolors the toolbar title and
        // back arrow through updateToolbarIconColor.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            startDelay = 0
            duration = 1000
            addUpdateListener {
                updateToolbarIconColor(activity, it)
            }
        }

        // Animate the status bar color (only above API 21)
        val colorAnimationStatusBar =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // Runs from the window's current status bar color to black, in step with the
                // toolbar animation. On older API levels the variable is null, and
                // startFadeInAnimations skips it through a safe call.
                ValueAnimator.ofArgb(activity.window.statusBarColor, startColor).apply {
                    startDelay = 0
                    duration = 1000
                    addUpdateListener {
                        updateStatusBarColor(activity, it)
                    }
                }
            } else {
                null
            }

        // Posted on the main looper, so the animations start on the UI thread 300 ms later, after
        // the line styling above has been applied.
        Handler(Looper.getMainLooper()).postDelayed({
            startFadeInAnimations(
                activity,
                fadeInAnimation,
                colorAnimation,
                colorAnimationStatusBar
            )
        }, 300L)
    }

    /**
     * Called on every animation frame. The animated ARGB Int colors the title, and the back-arrow
     * drawable is fetched again, tinted with SRC_ATOP and set as the up indicator, so the arrow
     * follows the same color.
     */
    private fun updateToolbarIconColor(activity: NextTierProgressActivity, it: ValueAnimator) {
        activity.binding.textViewToolbarTitle.setTextColor(it.animatedValue as Int)
        val backArrow = ContextCompat.getDrawable(activity, 2131233191)
        backArrow?.setColorFilter(it.animatedValue as Int, PorterDuff.Mode.SRC_ATOP)
        activity.supportActionBar?.setHomeAsUpIndicator(backArrow)
    }

    private fun updateStatusBarColor(activity: NextTierProgressActivity, it: ValueAnimator) {
        // Uses a safe call on window; the ARGB Int from the animator becomes the status bar color
        // on each frame.
        activity.window?.statusBarColor = it.animatedValue as Int
    }

    /**
     * Starts one shared AlphaAnimation on seven intro views, then starts both color animators, and
     * finally makes those same seven views visible.
     */
    private fun startFadeInAnimations(
        activity: NextTierProgressActivity,
        fadeInAnimation: AlphaAnimation,
        colorAnimation: ValueAnimator,
        colorAnimationStatusBar: ValueAnimator?
    ) {
        activity.binding.viewIntroBackground.startAnimation(fadeInAnimation)
        activity.binding.viewIntroOverlay.startAnimation(fadeInAnimation)
        activity.binding.viewIntroBadge.startAnimation(fadeInAnimation)
        activity.binding.textViewNextTierLabel.startAnimation(fadeInAnimation)
        activity.binding.textViewNextTierStartDate.startAnimation(fadeInAnimation)
        activity.binding.textViewPointsLabel.startAnimation(fadeInAnimation)
        activity.binding.textViewIntroPoints.startAnimation(fadeInAnimation)
        colorAnimation.start()
        colorAnimationStatusBar?.start()
        activity.binding.viewIntroBackground.visibility = View.VISIBLE
        activity.binding.viewIntroOverlay.visibility = View.VISIBLE
        activity.binding.viewIntroBadge.visibility = View.VISIBLE
        activity.binding.textViewNextTierLabel.visibility = View.VISIBLE
        activity.binding.textViewNextTierStartDate.visibility = View.VISIBLE
        activity.binding.textViewPointsLabel.visibility = View.VISIBLE
        activity.binding.textViewIntroPoints.visibility = View.VISIBLE
    }

    /**
     * Style for a reported 270: all three connecting lines use the same line color resource, the
     * orange, silver and gold conditions are bold with one text color, and the diamond condition
     * is plain with the other text color.
     */
    private fun applyDiamondTierHighlight(activity: NextTierProgressActivity) {
        activity.binding.lineOrange.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineSilver.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineGold.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.textViewOrangeCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewOrangeCondition.setTextColorRes(2131099694)
        activity.binding.textViewSilverCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewSilverCondition.setTextColorRes(2131099694)
        activity.binding.textViewGoldCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewGoldCondition.setTextColorRes(2131099694)
        activity.binding.textViewDiamondCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewDiamondCondition.setTextColorRes(2131100254)
    }

    /**
     * Style for 180: the same as the diamond style, except that the gold line switches to the
     * second line color and the gold condition turns plain, so the bold conditions stop one tier
     * earlier.
     */
    private fun applyGoldTierHighlight(activity: NextTierProgressActivity) {
        activity.binding.lineOrange.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineSilver.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineGold.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.textViewOrangeCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewOrangeCondition.setTextColorRes(2131099694)
        activity.binding.textViewSilverCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewSilverCondition.setTextColorRes(2131099694)
        activity.binding.textViewGoldCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewGoldCondition.setTextColorRes(2131100254)
        activity.binding.textViewDiamondCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewDiamondCondition.setTextColorRes(2131100254)
    }

    /**
     * Style for 90: the silver and gold lines use the second line color, and only the orange
     * condition stays bold.
     */
    private fun applySilverTierHighlight(activity: NextTierProgressActivity) {
        activity.binding.lineOrange.setBackgroundColor(ContextCompat.getColor(activity, 2131100280))
        activity.binding.lineSilver.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.lineGold.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.textViewOrangeCondition.typeface = Typeface.DEFAULT_BOLD
        activity.binding.textViewOrangeCondition.setTextColorRes(2131099694)
        activity.binding.textViewSilverCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewSilverCondition.setTextColorRes(2131100254)
        activity.binding.textViewGoldCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewGoldCondition.setTextColorRes(2131100254)
        activity.binding.textViewDiamondCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewDiamondCondition.setTextColorRes(2131100254)
    }

    /**
     * Fallback style for any other reported value: every line uses the second line color and every
     * condition is plain.
     */
    private fun applyGrayTierHighlight(activity: NextTierProgressActivity) {
        activity.binding.lineOrange.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.lineSilver.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.lineGold.setBackgroundColor(ContextCompat.getColor(activity, 2131100279))
        activity.binding.textViewOrangeCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewOrangeCondition.setTextColorRes(2131100254)
        activity.binding.textViewSilverCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewSilverCondition.setTextColorRes(2131100254)
        activity.binding.textViewGoldCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewGoldCondition.setTextColorRes(2131100254)
        activity.binding.textViewDiamondCondition.typeface = Typeface.DEFAULT
        activity.binding.textViewDiamondCondition.setTextColorRes(2131100254)
    }

    /**
     * Maps quarter points onto a sweep angle in four 90-degree bands, with boundaries at 100,
     * 1000, 5000 and 10000 points. Reaching a boundary exactly gives 90, 180, 270 or 360, and
     * 10000 or more always gives a full circle; for example, 5000 points gives 270 and 12000 gives
     * 360. The value is dereferenced with !!, so a null points field throws.
     */
    private fun updateProgressRing(model: LorvaLinResponseModel) {
        val value = model.currentQuaterKerryPoints!!
        val sweepAngle: Float = when {
            value >= 10000 -> 360f
            value >= 5000 -> if (value > 5000) (value / 10000).toFloat() * 90f + 270f else 270f
            value >= 1000 -> if (value > 1000) (value / 5000).toFloat() * 90f + 180f else 180f
            value >= 100 -> if (value > 100) 90f + (value / 1000).toFloat() * 90f else 90f
            else -> 90f * (value / 100).toFloat()
        }
        // The ring animates to this angle, and the values it later reports through onProgress
        // decide which style method runs.
        binding.circleProgress.startAnimation(sweepAngle)
    }

    /**
     * Stops and hides all five tier animations first, so at most one plays; a level outside 1 to 5
     * leaves all of them hidden.
     */
    private fun updateTierIcons(i: Int) {
        binding.animationGray.visibility = View.GONE
        binding.animationGray.cancelAnimation()
        binding.animationOrange.visibility = View.GONE
        binding.animationOrange.cancelAnimation()
        binding.animationSilver.visibility = View.GONE
        binding.animationSilver.cancelAnimation()
        binding.animationGold.visibility = View.GONE
        binding.animationGold.cancelAnimation()
        binding.animationDiamond.visibility = View.GONE
        binding.animationDiamond.cancelAnimation()

        // Uses the same numbering as highlightTierLevel, from 1 for gray to 5 for diamond; each
        // case starts the animation and then makes its view visible.
        when (i) {
            1 -> {
                binding.animationGray.playAnimation()
                binding.animationGray.visibility = View.VISIBLE
            }
            2 -> {
                binding.animationOrange.playAnimation()
                binding.animationOrange.visibility = View.VISIBLE
            }
            3 -> {
                binding.animationSilver.playAnimation()
                binding.animationSilver.visibility = View.VISIBLE
            }
            4 -> {
                binding.animationGold.playAnimation()
                binding.animationGold.visibility = View.VISIBLE
            }
            5 -> {
                binding.animationDiamond.playAnimation()
                binding.animationDiamond.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Matches the tier name ignoring case, accepting both GREY and GRAY, then sets five tier
     * images and highlights the matching level from 1 to 5. Each step up changes one more image
     * than the tier below, so DIAMOND carries every change the earlier tiers made and also swaps
     * the center image. A name that matches no branch changes nothing.
     */
    private fun selectTierImages(s: String) {
        when (s.uppercase()) {
            "GREY", "GRAY" -> {
                binding.imageViewTierTop.setImageResource(2131233216)
                binding.imageViewTierLower.setImageResource(2131233226)
                binding.imageViewTierUpper.setImageResource(2131233222)
                binding.imageViewTierBottom.setImageResource(2131233213)
                binding.imageViewTierCenter.setImageResource(2131233206)
                highlightTierLevel(1)
            }

            "ORANGE" -> {
                binding.imageViewTierTop.setImageResource(2131233216)
                binding.imageViewTierLower.setImageResource(2131233226)
                binding.imageViewTierUpper.setImageResource(2131233223)
                binding.imageViewTierBottom.setImageResource(2131233213)
                binding.imageViewTierCenter.setImageResource(2131233206)
                highlightTierLevel(2)
            }

            "SILVER" -> {
                binding.imageViewTierTop.setImageResource(2131233216)
                binding.imageViewTierLower.setImageResource(2131233227)
                binding.imageViewTierUpper.setImageResource(2131233223)
                binding.imageViewTierBottom.setImageResource(2131233213)
                binding.imageViewTierCenter.setImageResource(2131233206)
                highlightTierLevel(3)
            }

            "GOLD" -> {
                binding.imageViewTierTop.setImageResource(2131233216)
                binding.imageViewTierLower.setImageResource(2131233227)
                binding.imageViewTierUpper.setImageResource(2131233223)
                binding.imageViewTierBottom.setImageResource(2131233214)
                binding.imageViewTierCenter.setImageResource(2131233206)
                highlightTierLevel(4)
            }

            "DIAMOND" -> {
                binding.imageViewTierTop.setImageResource(2131233216)
                binding.imageViewTierLower.setImageResource(2131233227)
                binding.imageViewTierUpper.setImageResource(2131233223)
                binding.imageViewTierBottom.setImageResource(2131233214)
                binding.imageViewTierCenter.setImageResource(2131233207)
                highlightTierLevel(5)
            }
        }
    }

    /**
     * The fields are stored first because updateConditionText, and highlightTierLevel through
     * selectTierImages, read them rather than the parameters. This method throws if the model's
     * quarter points are null.
     */
    private fun bindTierInfo(model: LorvaLinResponseModel, list: List<LorvaLinTiersResult>) {
        lorvaLinInfo = model
        lorvaLinTiers = list

        updateConditionText()

        // Points above 1 use one format string and points of 1 or less use the other; for example,
        // 1 point takes the else branch. The summary text and the intro overlay text always
        // receive the same value.
        if (lorvaLinInfo?.currentQuaterKerryPoints!! > 1) {
            binding.textViewQuarterPoints.text =
                htmlToSpanned(getString(2132021343, lorvaLinInfo?.currentQuaterKerryPoints?.formatNumberSmart()))
            binding.textViewIntroPoints.text =
                htmlToSpanned(getString(2132021343, lorvaLinInfo?.currentQuaterKerryPoints?.formatNumberSmart()))
        } else {
            binding.textViewQuarterPoints.text =
                htmlToSpanned(getString(2132021342, lorvaLinInfo?.currentQuaterKerryPoints?.formatNumberSmart()))
            binding.textViewIntroPoints.text =
                htmlToSpanned(getString(2132021342, lorvaLinInfo?.currentQuaterKerryPoints?.formatNumberSmart()))
        }
        binding.textViewTierEndDate.text = getString(2132020167, lorvaLinInfo?.tierEndDate)
        binding.textViewNextTierStartDate.text = getString(2132020168, lorvaLinInfo?.nextTierStartDate)
        // A null tier matches no branch in selectTierImages, so neither the images nor the
        // highlight change.
        selectTierImages(lorvaLinInfo?.tier ?: "")
        // The ring animation is posted 350 ms later on the main looper. It therefore runs after
        // onCreate has returned and registered the ring listener, even when this call happens
        // during onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            animateProgressRingLater(this,model)
        }, 350)
    }

    /**
     * A thin wrapper used by the delayed post; it calls updateProgressRing on the given activity.
     */
    private fun animateProgressRingLater(activity: NextTierProgressActivity, infoResult: LorvaLinResponseModel) {
        activity.updateProgressRing(infoResult)
    }

    /**
     * Tier level runs 1 to 5, and the level minus one is the index into lorvaLinTiers. The list
     * must therefore hold at least five entries in GREY, ORANGE, SILVER, GOLD, DIAMOND order, each
     * with a non-empty tierLevelList. Only the first level entry is read. A null list or a short
     * list throws.
     */
    private fun highlightTierLevel(i: Int) {
        when (i) {// 1 : GREY, 2 : ORANGE, 3 : SILVER, 4 : GOLD, 5 : DIAMOND
            1 -> {
                // The selected row gets a white background and the other four rows a transparent
                // one. Each branch repeats this pattern with a different white row and a different
                // selected-tier image.
                binding.grayImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.orangeImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.silverImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.goldImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.diamondImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.imageViewSelectedTier.setImageResource(2131233195)
                // The language check ignores case, and any language other than th uses the English
                // fields. A missing description becomes empty text before HTML parsing.
                if (LocaleHelper.language.equals("th", true)) {
                    binding.textViewTierTitle.text = lorvaLinTiers!![0].tierLevelList!![0]!!.levelTitleTH
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![0].tierLevelList!![0]!!.levelSubTitleTH
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![0].tierLevelList!![0]!!.levelDescriptionTH ?: "")
                } else {
                    binding.textViewTierTitle.text = lorvaLinTiers!![0].tierLevelList!![0]!!.levelTitle
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![0].tierLevelList!![0]!!.levelSubTitleEN
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![0].tierLevelList!![0]!!.levelDescriptionEN ?: "")
                }
            }

            2 -> {
                binding.grayImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.orangeImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.silverImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.goldImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.diamondImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.imageViewSelectedTier.setImageResource(2131233198)
                if (LocaleHelper.language.equals("th", true)) {
                    binding.textViewTierTitle.text = lorvaLinTiers!![1].tierLevelList!![0]!!.levelTitleTH
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![1].tierLevelList!![0]!!.levelSubTitleTH
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![1].tierLevelList!![0]!!.levelDescriptionTH ?: "")
                } else {
                    binding.textViewTierTitle.text = lorvaLinTiers!![1].tierLevelList!![0]!!.levelTitle
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![1].tierLevelList!![0]!!.levelSubTitleEN
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![1].tierLevelList!![0]!!.levelDescriptionEN ?: "")
                }
            }

            3 -> {
                binding.grayImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.orangeImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.silverImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.goldImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.diamondImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.imageViewSelectedTier.setImageResource(2131233199)
                if (LocaleHelper.language.equals("th", true)) {
                    binding.textViewTierTitle.text = lorvaLinTiers!![2].tierLevelList!![0]!!.levelTitleTH
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![2].tierLevelList!![0]!!.levelSubTitleTH
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![2].tierLevelList!![0]!!.levelDescriptionTH ?: "")
                } else {
                    binding.textViewTierTitle.text = lorvaLinTiers!![2].tierLevelList!![0]!!.levelTitle
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![2].tierLevelList!![0]!!.levelSubTitleEN
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![2].tierLevelList!![0]!!.levelDescriptionEN ?: "")
                }
            }

            4 -> {
                binding.grayImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.orangeImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.silverImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.goldImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.diamondImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.imageViewSelectedTier.setImageResource(2131233194)
                if (LocaleHelper.language.equals("th", true)) {
                    binding.textViewTierTitle.text = lorvaLinTiers!![3].tierLevelList!![0]!!.levelTitleTH
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![3].tierLevelList!![0]!!.levelSubTitleTH
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![3].tierLevelList!![0]!!.levelDescriptionTH ?: "")
                } else {
                    binding.textViewTierTitle.text = lorvaLinTiers!![3].tierLevelList!![0]!!.levelTitle
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![3].tierLevelList!![0]!!.levelSubTitleEN
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![3].tierLevelList!![0]!!.levelDescriptionEN ?: "")
                }
            }

            5 -> {
                binding.grayImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.orangeImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.silverImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.goldImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                binding.diamondImage.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
                binding.imageViewSelectedTier.setImageResource(2131233193)
                binding.textViewTierTitle.text = getString(2132018118)
                if (LocaleHelper.language.equals("th", true)) {
                    binding.textViewTierTitle.text = lorvaLinTiers!![4].tierLevelList!![0]!!.levelTitleTH
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![4].tierLevelList!![0]!!.levelSubTitleTH
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![4].tierLevelList!![0]!!.levelDescriptionTH ?: "")
                } else {
                    binding.textViewTierTitle.text = lorvaLinTiers!![4].tierLevelList!![0]!!.levelTitle
                    binding.textViewTierSubtitle.text = lorvaLinTiers!![4].tierLevelList!![0]!!.levelSubTitleEN
                    binding.textViewTierDescription.text = htmlToSpanned(lorvaLinTiers!![4].tierLevelList!![0]!!.levelDescriptionEN ?: "")
                }
            }

            else -> return
        }

        // Reached only for levels 1 to 5, because the else branch returns before the animation
        // swap.
        updateTierIcons(i)
    }

    /**
     * Chooses between the points needed for the current tier and the points needed for the next
     * tier. A grey or gray tier, in any letter case, always shows the next-tier amount. Other
     * tiers show the current amount unless it is 0.0 while the next amount is positive. Both
     * amounts are dereferenced with !!, so nulls throw.
     */
    private fun updateConditionText() {
        val nextTier = lorvaLinInfo?.requiredKerryPointsToNextLevel!!
        val currentTier = lorvaLinInfo?.requiredKerryPointsToCurrentLevel!!
        val grayLevel = lorvaLinInfo?.tier

        // A null tier is not equal to either name, so it counts as a non-grey tier here.
        val shouldShowCurrent = !grayLevel.equals("grey", true) && !grayLevel.equals("gray", true)

        // For example, SILVER with current 0.0 and next 250.0 shows the formatted next amount with
        // the next-tier message, while GOLD with current 120.0 shows the formatted current amount
        // with the current-tier message.
        binding.textViewRequiredPoints.text = if (shouldShowCurrent &&
            (currentTier != 0.0 || nextTier <= 0.0)) currentTier.formatDecimal1() else nextTier.formatDecimal1()

        binding.textViewRequiredPointsCondition.text = htmlToSpanned(
            if (shouldShowCurrent &&
                (currentTier != 0.0 || nextTier <= 0.0)) {
                // On both sides of the choice, an amount of exactly 1.0 or 0.0 selects one wording
                // and any other amount selects the second.
                if (currentTier == 1.0 || currentTier == 0.0) {
                    getString(2132018633, lorvaLinInfo?.tier)
                } else {
                    getString(2132018638, lorvaLinInfo?.tier)
                }
            } else {
                if (nextTier == 1.0 || nextTier == 0.0) {
                    getString(2132018634, lorvaLinInfo?.nextTier)
                } else {
                    getString(2132018639, lorvaLinInfo?.nextTier)
                }
            }
        )
    }

    // Presenter view overrides
    override fun createPresenter() = presenter

    /**
     * Shows the no-internet dialog when it is not already added. If the dialog field is null, the
     * !! throws, and the catch prints and logs the exception instead of propagating it.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }


    /**
     * Compares the reported angle exactly: 360, 270, 180 and 90 pick the intro, diamond, gold and
     * silver styles, and any other value, including in-between angles, applies the gray style.
     * runOnUiThread makes the styling run on the UI thread whichever thread reports the progress.
     */
    override fun onProgress(f: Float) {
        val activity = this
        runOnUiThread(
            when (f) {
                360f -> Runnable { playIntroAnimation(activity) }
                270f -> Runnable { applyDiamondTierHighlight(activity) }
                180f -> Runnable { applyGoldTierHighlight(activity) }
                90f -> Runnable { applySilverTierHighlight(activity) }
                else -> Runnable { applyGrayTierHighlight(activity) }
            }
        )
    }

    /**
     * Closes the loading dialog and binds the received model and tier list, replacing any values
     * read from the intent.
     */
    override fun showTiers(resInfo: LorvaLinResponseModel, resTiers: List<LorvaLinTiersResult>) {
        progressDialog?.dismissAllowingStateLoss()
        bindTierInfo(resInfo, resTiers)
    }

    /**
     * Closes the loading dialog and shows the message as a long toast; the fields keep whatever
     * the intent supplied.
     */
    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Dismisses the dialog only when a connection is available at the time of the call, so while
     * the device is offline the dialog stays up.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }


    /**
     * The tier rows may be tapped in any order. Each tap rebinds the description from
     * lorvaLinTiers, so the list must be loaded first.
     */
    override fun onClick(view: View?) {
        // A null view or an id not listed here does nothing.
        when (view?.id){
            R.id.silverImage -> highlightTierLevel(3)
            R.id.goldImage -> highlightTierLevel(4)
            R.id.diamondImage -> highlightTierLevel(5)
            R.id.grayImage -> highlightTierLevel(1)
            R.id.orangeImage -> highlightTierLevel(2)
        }
    }

    // Activity lifecycle
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        // The intent may carry the member model and the tier list. Whether the model is present
        // decides below if the presenter fetches the model itself or only the tiers.
        this.lorvaLinInfo = intent?.getParcelableExtra("loyaltyInfoResult")
        this.lorvaLinTiers = intent?.getParcelableArrayListExtra("LorvaLinTiers")
        binding.grayImage.setOnClickListener(this)
        binding.orangeImage.setOnClickListener(this)
        binding.silverImage.setOnClickListener(this)
        binding.goldImage.setOnClickListener(this)
        binding.diamondImage.setOnClickListener(this)

        // In both branches the fetch is tied to the isAdded guard, so if the loading dialog is
        // already added, no fetch starts.
        when {
            lorvaLinInfo != null -> {
                if (!progressDialog!!.isAdded) {
                    progressDialog!!.show(supportFragmentManager, "Loading")
                    presenter.fetchTiers(lorvaLinInfo!!)
                }
            }
            else -> {
                if (!progressDialog!!.isAdded) {
                    progressDialog!!.show(supportFragmentManager, "Loading")
                    presenter.fetchLorvaLin()
                }
            }
        }
        // Registered last; ring animations begin only from the 350 ms post in bindTierInfo, which
        // runs after onCreate returns.
        binding.circleProgress.circleViewProgressListener = this
    }

    override fun onDestroy() {
        // Tints the up-arrow drawable black and sets it as the indicator before the base teardown,
        // reversing the color the intro animation applied to it.
        val upArrow = ContextCompat.getDrawable(this, 2131233191)
        upArrow?.setColorFilter(
            ContextCompat.getColor(this, android.R.color.black),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        super.onDestroy()
    }

    /**
     * The home button finishes the activity, but the item is still passed to the base class and
     * its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. An exception raised while showing the dialog is printed and
        // logged rather than thrown.
        if(!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
