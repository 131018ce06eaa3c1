/*
 * Extension helpers for Android views cover click debouncing, colour and drawable lookup by
 * resource id through ContextCompat, visibility switching, TextInputLayout errors, Glide image
 * loading and dialog show/dismiss guards. loadDrawable fetches a drawable asynchronously and
 * reports it through a callback. loadCompoundDrawable chains that into setCompoundDrawable, which
 * rescales the image with scaleDrawable and places it in one of the EditText's four relative
 * compound slots. Each visibility helper writes the property only when the value actually changes.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R
import app.util.DimensionUtils.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout
import app.ui.extensions.show

// Ignores clicks that arrive within [delay] ms of the last handled click.
fun View.setSafeClickListener(
    delay: Int = 1000,
    onSafeClick: (View) -> Unit
) {
    // lastClickTime lives in this closure, so each call to setSafeClickListener gets its own
    // timer. Starting at 0 lets the first click through.
    var lastClickTime = 0L

    setOnClickListener {

        // With delay 1000, a click at 5000 ms is handled, one at 5600 is dropped, and one at 6100
        // is handled because 6100 - 5000 = 1100. Dropped clicks do not move the timer.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
            return@setOnClickListener
        }

        lastClickTime = SystemClock.elapsedRealtime()

        onSafeClick(it)
    }
}

fun TextView.setTextAppearanceCompat(
    @StyleRes style: Int
) {
    // The single-argument setTextAppearance exists only from API 23 (M), so older releases need
    // the overload that takes a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
}

fun TextView.setTextColorRes(
    @ColorRes colorRes: Int
) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun EditText.setEditTextColorRes(
    @ColorRes colorRes: Int
) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun View.setBackgroundRes(
    @DrawableRes drawableRes: Int
) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

fun View.setBackgroundResCompat(
    @DrawableRes drawableRes: Int
) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

fun ImageButton.setButtonColorFilterRes(
    @ColorRes colorRes: Int
) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

infix fun ImageView.setImageColorFilterRes(
    @ColorRes colorRes: Int
) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

fun ImageView.setImageTintRes(
    @ColorRes colorRes: Int
) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

fun View.setBackgroundTintRes(
    @ColorRes colorRes: Int
) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun View.enableView() {
    isEnabled = true
}

fun View.disableView() {
    isEnabled = false
}

fun TextInputLayout.setErrorText(message: String?) {
    // A null or empty message turns error display off instead of showing an empty error.
    if (message.isNullOrEmpty()) {
        isErrorEnabled = false
    } else {
        isErrorEnabled = true
        error = message
    }
}

fun View.makeGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.makeVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.makeInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * A false condition uses GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisibleIf(condition: Boolean) {
    if (condition) {
        makeVisible()
    } else {
        makeGone()
    }
}

fun View.setVisibilityToggle(visible: Boolean) {
    if (visible) {
        makeVisible()
    } else {
        makeGone()
    }
}

infix fun ImageView.setImageDrawableRes(
    @DrawableRes drawableRes: Int
) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}

fun AppCompatImageButton.setImageButtonDrawableRes(
    @DrawableRes drawableRes: Int
) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}

infix fun AppCompatImageView.setImageViewDrawableRes(
    @DrawableRes drawableRes: Int
) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}

fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int = R.drawable.ic_menu_place_holder
) {
    // The placeholder shows while loading. The image then cross-fades in over 1000 ms and is
    // center-cropped to fill the view.
    Glide
        .with(context)
        .load(url)
        .placeholder(placeholder)
        .transition(DrawableTransitionOptions.withCrossFade(1000))
        .centerCrop()
        .into(this)
}

fun loadDrawable(
    url: String,
    context: Context,
    callback: (Drawable?) -> Unit
) {
    // An empty url reports null at once, so no Glide request is started.
    if (url.isEmpty()) {
        callback(null)
        return
    }

    // Results arrive through a CustomTarget, so the callback may run more than once. It gets the
    // resource on success, the placeholder on failure, and again the placeholder, possibly null,
    // when the request is cleared.
    Glide
        .with(context)
        .asDrawable()
        .error(0)
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                callback(resource)
            }

            override fun onLoadFailed(placeholder: Drawable?) {
                callback(placeholder)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                callback(placeholder)
            }
        })
}

// Returns the drawable unchanged when no size is given; otherwise rescales its bitmap.
fun scaleDrawable(drawable: Drawable, context: Context, width: Int, height: Int): Drawable {
    // Scaling needs both sizes positive; if either is non-positive the drawable is returned as is.
    if (width <= 0 || height <= 0) return drawable
    // width and height pass through dpToPx before createScaledBitmap, which filters while scaling
    // because of its true argument.
    val b = (drawable as BitmapDrawable).bitmap
    val bitmapResized =
        Bitmap.createScaledBitmap(b, dpToPx(width), dpToPx(height), true)
    return BitmapDrawable(context.resources, bitmapResized)
}

// index follows the order of compoundDrawablesRelative: start, top, end, bottom.
fun EditText.setCompoundDrawable(drawable: Drawable?, index: Int, width: Int, height: Int) {
    // A null drawable, such as a failed or cleared load, leaves the EditText unchanged.
    val value = drawable ?: return
    // Only the slot at index is replaced. The other three current relative drawables are reapplied
    // as they were.
    val drawables = compoundDrawablesRelative
    drawables[index] = scaleDrawable(value, this.context, width, height)
    // The WithIntrinsicBounds variant sizes each drawable from its own intrinsic size, so the
    // rescaled bitmap's dimensions are what appear.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[0],
        drawables[1],
        drawables[2],
        drawables[3]
    )
}

fun EditText.loadCompoundDrawable(url: String, index: Int, width: Int, height: Int) {
    loadDrawable(url, this.context) {
        this.setCompoundDrawable(it, index, width, height)
    }
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    // This replaces all four relative slots, and 0 means no drawable, so any existing start, top
    // or bottom drawable is removed (setStartDrawable does the same for the other slots).
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}

fun TextView.setStartDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun DialogFragment.dismissIfVisible() {
    // Dismissing only when added skips fragments that are not attached. dismissAllowingStateLoss
    // lets the dismiss go ahead even after state has been saved.
    if (isAdded) {
        dismissAllowingStateLoss()
    }
}

fun DialogFragment.showIfHidden(fragmentManager: FragmentManager) {
    // The fragment's own tag is reused as the transaction tag.
    if (!isAdded) {
        show(fragmentManager, tag)
    }
}
