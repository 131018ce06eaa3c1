/*
 * Extension functions that change Android views, dialogs and drawables: visibility, enabled state,
 * colours, backgrounds, images and compound drawables. Colour and drawable setters look up
 * resource ids through ContextCompat with the view's own context before applying them. Remote
 * images pass through a chain: setCompoundDrawableEditText loads a URL with loadDrawable. Its
 * callback passes the drawable to setCompoundDrawable, which scales it with scaleDrawable and
 * replaces one of the four relative compound slots. setOnSafeClickListener keeps the time of the
 * last accepted click in a variable that its listener captures.
 */
package co.th.common.extension

import android.annotation.SuppressLint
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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.bumptech.glide.request.transition.Transition
import app.util.DimensionUtils
import kerry.express.th.mobile.tracking.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * On API 23 and above the single-argument setTextAppearance is used; older versions need the
 * overload that also takes a Context.
 */
inline fun TextView.setTextAppearanceRes(@StyleRes res: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(res)
    } else {
        setTextAppearance(context, res)
    }
}

fun EditText.setEditTextColorRes(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColor(context, res))
}

fun ImageView.setImageViewColorFilterOverload(@ColorRes res: Int) {
    setColorFilter(ContextCompat.getColor(context, res))
}

fun View.show() {
    // Visibility is written only when it differs from the current value, and setGone and
    // setInvisible follow the same pattern.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * True maps to VISIBLE and false to GONE, never INVISIBLE; setVisibilityToggle below does the same
 * through a when.
 */
fun View.setVisibleOrGone(visible: Boolean) = if (visible) show() else setGone()

fun View.setVisibilityToggle(visible: Boolean){
    when (visible) {
        true -> this.show()
        false -> this.setGone()
    }
}

@SuppressLint("CheckResult")
fun String.loadDrawable(context: Context, callback: (Drawable?) -> Unit) {
    // An empty string skips Glide and reports null straight away; otherwise the callback runs
    // later, when Glide delivers a result.
    if (isEmpty()) {
        callback(null)
        return
    }

    Glide.with(context)
        .asDrawable()
        .placeholder(0)
        .load(this)
        .into(object : CustomTarget<Drawable>() {

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }

            override fun onLoadFailed(drawable: Drawable?) {
                callback(drawable)
            }

            // Clearing also invokes the callback with whatever drawable Glide passes, so a caller
            // can be called more than once for one load.
            override fun onLoadCleared(drawable: Drawable?) {
                callback(drawable)
            }
        })
}

fun Drawable.scaleDrawable(context: Context, width: Int, height: Int): Drawable {
    // Only when both sizes are positive are they converted and scaled; otherwise the drawable is
    // returned as is. The cast requires a BitmapDrawable and throws for any other drawable type.
    return if (width > 0 && height > 0) {
        this as BitmapDrawable
        // Width and height are in dp and are turned into pixels by DimensionUtils.dpToPx; the true
        // flag asks for filtered scaling.
        BitmapDrawable(
            context.resources,
            Bitmap.createScaledBitmap(
                this.bitmap,
                DimensionUtils.dpToPx(width),
                DimensionUtils.dpToPx(height),
                true
            )
        )
    } else {
        this
    }
}

fun EditText.setCompoundDrawable(res: Drawable?, index: Int, width: Int, height: Int) {
    // A null drawable leaves the view unchanged.
    res?.let {
        val drawables = compoundDrawablesRelative
        // Index 0 is start, 1 top, 2 end and 3 bottom in the relative array; any other index
        // throws ArrayIndexOutOfBoundsException.
        drawables[index] = res.scaleDrawable(context, width, height)
        // The other three slots are set again as they were, so only the chosen slot changes, and
        // its bounds come from the scaled bitmap.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }
}

fun EditText.setCompoundDrawableEditText(url: String, index: Int, width: Int, height: Int) {
    // For example, index 2 with width 24 and height 24 puts the loaded image at the end of the
    // field at 24 dp square; an empty URL yields null, so nothing changes.
    url.loadDrawable(context) {
        setCompoundDrawable(it, index, width, height)
    }
}

fun TextView.setStartDrawableRes(@DrawableRes res: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}

fun DialogFragment.dismissIfVisible() {
    if (isAdded) {
        // Dismissal only happens while the dialog is added, so calling this again after it
        // closes does nothing.
        dismiss()
    }
}

fun DialogFragment.showIfNotVisible(manager: FragmentManager) {
    // The fragment's own tag is used, and a call made while it is already added does nothing.
    if (!isAdded) {
        show(manager, tag)
    }
}

fun View.setBackgroundRes(@DrawableRes res: Int) {
    background = ContextCompat.getDrawable(context, res)
}

fun View.setBackgroundDrawableRes(@DrawableRes res: Int) {
    background = ContextCompat.getDrawable(context, res)
}

fun View.setBackgroundTintRes(@ColorRes res: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, res)
}

fun ImageButton.setImageButtonColorFilter(@ColorRes res: Int) {
    setColorFilter(ContextCompat.getColor(context, res))
}

fun TextView.setTextViewColorRes(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColor(context, res))
}

fun ImageView.setImageViewColorFilter(@ColorRes res: Int) {
    setColorFilter(ContextCompat.getColor(context, res))
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun TextInputLayout.setErrorText(errorMessage: String?) {
    // A null or empty message turns error display off; otherwise error display is enabled before
    // the text is set.
    if (errorMessage.isNullOrEmpty()) {
        isErrorEnabled = false
    } else {
        isErrorEnabled = true
        this.error = errorMessage
    }
}

fun View.setGone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun ImageView.setImageRes(@DrawableRes res: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

fun AppCompatImageButton.setImageButtonRes(@DrawableRes res: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

fun AppCompatImageView.setAppCompatImageViewRes(@DrawableRes res: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

fun ImageView.loadImage(url: String, @DrawableRes placeholderResId: Int = R.drawable.ic_placeholder) {
    // The placeholder shows while loading, then the image cross-fades in over 1000 ms and is
    // centre-cropped into the view.
    Glide.with(context).load(url)
        .placeholder(placeholderResId)
        .transition(DrawableTransitionOptions.withCrossFade(1000))
        .centerCrop()
        .into(this)
}

fun View.setInvisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

/**
 * An Extension function to set safe onClick listener
 * that ignores clicks following each other within the interval.
 *  @param interval the interval between successive click
 *  @param onSafeClick: the lambda block function to invoke after
 *  its passed from the interval.
 * */
fun View.setOnSafeClickListener(
    interval: Int = 1000,
    onSafeClick: (View) -> Unit,
) {
    // Each call gets its own lastClickTime, starting at 0, so the first click passes once
    // elapsedRealtime exceeds the interval.
    var lastClickTime = 0L
    setOnClickListener { v ->
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return@setOnClickListener
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
