/*
 * Shows a top-anchored message banner by placing a custom layout inside a Material Snackbar. Both
 * methods inflate the same layout and apply its background, icon, text colour and message. When a
 * dimension resource is given they also set a top margin. They then host the layout in a Snackbar
 * whose own text is empty and whose background is transparent. showToast attaches to the
 * activity's window decor view and casts its params to FrameLayout ones. showToastOnView attaches
 * to a given view and sets gravity for FrameLayout or CoordinatorLayout params.
 */
package app.ui.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.util.getLayoutInflater
import app.util.setBackgroundResCompat
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import app.binding4.GuidelineBinding
import com.google.android.material.snackbar.Snackbar
import kerry.express.th.mobile.tracking.R

class CustomToast {

    /**
     * duration goes to Snackbar.make as milliseconds, so the default 3000 keeps the banner up for
     * three seconds.
     */
    @SuppressLint("ResourceAsColor")
    fun showToast(
        activity: Activity,
        message: String,
        @ColorRes textColorRes: Int = R.color.white,
        @ColorRes backgroundRes: Int = R.color.color_black,
        @DrawableRes iconRes: Int,
        @DimenRes topMarginRes: Int? = null,
        duration: Int = 3000
    ) {
        // The layout is inflated with no parent, and it is added to the Snackbar's view only
        // further down.
        val binding =
            DataBindingUtil.inflate<GuidelineBinding>(
                activity.layoutInflater,
                R.layout.tnt_custom_toast_message,
                null,
                false
            )

        binding.layout.setBackgroundResCompat(backgroundRes)
        binding.imageView.setImageViewDrawableRes(iconRes)
        binding.textView.setTextColorRes(textColorRes)
        binding.textView.text = message

        topMarginRes?.let {
            // When layout has no params, this falls back to full-width, wrap-height ones; the cast
            // below expects any existing params to be ConstraintLayout params.
            val params = binding.layout.layoutParams ?: ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            (params as ConstraintLayout.LayoutParams).apply {
                // getDimension returns pixels as a float, and toInt truncates, so a 12.7px
                // dimension becomes a 12px margin.
                topMargin = activity.resources.getDimension(it).toInt()
            }
            binding.layout.layoutParams = params
        }

        Snackbar.make(
            activity.window.decorView,
            "",
            duration
        ).apply {
            setAnimationMode(1)
            (view as Snackbar.SnackbarLayout).addView(binding.root)
            // The cast assumes the decor view gives the Snackbar FrameLayout params; the 100 is
            // raw pixels, not dp.
            view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                topMargin = 100
            }
            // Transparent, so only the custom layout's own background shows behind the message.
            view.setBackgroundColor(Color.TRANSPARENT)
            show()
        }
    }

    @SuppressLint("ResourceAsColor")
    fun showToastOnView(
        rootView: View,
        message: String,
        @ColorRes textColorRes: Int = R.color.white,
        @ColorRes backgroundRes: Int = R.color.color_black,
        @DrawableRes iconRes: Int,
        @DimenRes topMarginRes: Int? = null,
        duration: Int = 3000
    ) {
        // Uses the root view's context for inflation and resources, so an Activity is not needed
        // here.
        val context = rootView.context
        val binding = DataBindingUtil.inflate<GuidelineBinding>(
            context.getLayoutInflater(),
            R.layout.tnt_custom_toast_message,
            null,
            false
        )

        binding.layout.setBackgroundResCompat(backgroundRes)
        binding.imageView.setImageViewDrawableRes(iconRes)
        binding.textView.setTextColorRes(textColorRes)
        binding.textView.text = message

        topMarginRes?.let {
            val params = binding.layout.layoutParams ?: ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            (params as ConstraintLayout.LayoutParams).apply {
                topMargin = rootView.resources.getDimension(it).toInt()
            }
            binding.layout.layoutParams = params
        }

        Snackbar.make(
            rootView,
            "",
            duration
        ).apply {
            // The Snackbar may end up in a FrameLayout or a CoordinatorLayout parent; the top
            // gravity and margin are applied to whichever params that parent supplies.
            setAnimationMode(1)
            (view as Snackbar.SnackbarLayout).addView(binding.root)
            // Params of any other type keep their own gravity, and the 100px margin is set only
            // when they support margins.
            view.layoutParams = view.layoutParams.apply {
                when (this) {
                    is FrameLayout.LayoutParams -> gravity = Gravity.TOP
                    is CoordinatorLayout.LayoutParams -> gravity = Gravity.TOP
                }
                (this as? ViewGroup.MarginLayoutParams)?.topMargin = 100
            }
            view.setBackgroundColor(Color.TRANSPARENT)
            show()
        }
    }
}
