/*
 * Extends SimpleSwipeRefreshLayout with a round, white, 64 dp Lottie view as its indicator. The
 * init block reads the animation resource, adds the view and hooks the parent's progress and
 * trigger listeners, so pulling scrubs the animation and a trigger plays it. startRefreshing plays
 * the animation and stopRefreshing pauses it. The view is built lazily, so it must first be
 * touched after animationResId is read.
 */
package kerry.express.th.mobile.tracking.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import kotlin.jvm.JvmOverloads

import com.airbnb.lottie.LottieProperty

import kerry.express.th.mobile.tracking.R

/**
 * A Pull to refresh layout that uses lottie to show the pull refresh UI.
 */
class LottieSwipeRefreshLayout
/**
 * Create a new lottie swipe Refresh layout. The animation must be provided through the `attrs`
 * argument; otherwise an [IllegalStateException] is thrown.
 *
 * @param context the view context
 * @param attrs   the attribute set, may be null
 */
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : SimpleSwipeRefreshLayout(context, attrs, defStyleAttr) {

    private var animationResId: Int = -1

    private val lottieAnimationView: LottieAnimationView by lazy { createLottieView(context) }

    init {

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.lottieSwipeRefreshLayout,
                defStyleAttr, 0)


        // Index 0 is the first attribute of the styleable; -1 marks it missing, which makes
        // createLottieView throw at the addView below.
        animationResId = styledAttributes.getResourceId(0, -1)

        // This is the first access of the lazy property, so it has to stay after the read above.
        addView(lottieAnimationView)
        styledAttributes.recycle()

        // Lottie takes progress as a fraction of the animation from 0 to 1.
        addProgressListener { updateProgress(it.toFloat()) }

        addTriggerListener { startLottieAnimation() }

    }

    private fun updateProgress(progress: Float) {
        lottieAnimationView.setProgress(progress)
    }

    private fun startLottieAnimation() {
        lottieAnimationView.playAnimation()
    }

    private fun createLottieView(context: Context): LottieAnimationView {
        val lottieAnimationView = LottieAnimationView(context)

        if (animationResId != -1) {
            lottieAnimationView.setAnimation(animationResId)
        } else {
            throw IllegalStateException("Could not resolve an animation for your pull to refresh layout")
        }

        // Loops until stopRefreshing pauses it.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE)

        // A 64 dp square, which at density 3 is 192 px.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, context.resources.displayMetrics).toInt()
        lottieAnimationView.layoutParams = SimpleSwipeRefreshLayout.LayoutParams(ViewGroup.LayoutParams(pixels, pixels))

        val shadowSize = 4f * context.resources.displayMetrics.density

        val background = ShapeDrawable(OvalShape())
        background.paint.setColor(Color.WHITE)
        // A 4 dp elevation over an oval white background gives a round shadow, for example 8 px at
        // density 2.
        ViewCompat.setElevation(lottieAnimationView, shadowSize)
        lottieAnimationView.background = background
        return lottieAnimationView
    }


    override fun startRefreshing() {
        super.startRefreshing()
        lottieAnimationView.playAnimation()
    }

    override fun stopRefreshing() {
        super.stopRefreshing()
        // Pausing, unlike cancelling, keeps the current frame on screen.
        lottieAnimationView.pauseAnimation()
    }

    fun setColorSchemeResources(color: Int) {
        val protectColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val callback = LottieValueCallback<ColorFilter>(protectColorFilter)
        // The ** path matches every layer, and SRC_ATOP paints the colour over drawn pixels only,
        // keeping each layer's shape; the argument is used directly as a colour value.
        val keyPath = KeyPath("**")
        val property = LottieProperty.COLOR_FILTER
        lottieAnimationView.addValueCallback(keyPath, property, callback)
    }
}
