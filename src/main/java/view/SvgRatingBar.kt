/*
 * Draws a row of stars from the progress layers of a LayerDrawable attribute and lets touch set
 * how many are filled. The constructor reads the drawable, the star count and the starting rating
 * from attributes. onMeasure sizes the view and fills starRects with one box per star, and both
 * onDraw and onTouchEvent rely on those boxes. A touch that lands in a box updates rating, redraws
 * and notifies the listener.
 */
package view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kerry.express.th.mobile.tracking.R
import app.util.DimensionUtils

class SvgRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var num = 5 // 总共几个Star
    /**
     * Count of filled stars; onDraw overlays the filled layer on stars whose index is below it.
     */
    private var rating = 0

    private var ratingLayer: LayerDrawable? = null
    private var starDrawable_: Drawable? = null
    private var ratingDrawable_: Drawable? = null

    private var ratingListener: OnRatingChangeListener? = null
    private var starRects = arrayOf<Rect>()
    private var starPadding = DimensionUtils.dpToPx(2)

    init {
        setWillNotDraw(false)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SvgRatingBar,
            defStyleAttr,
            0
        )
        try {
            ratingLayer = typedArray.getDrawable(0) as LayerDrawable?
            setNumStars(typedArray.getInt(1, 5))
            // Attributes are read by position, and the float rating is truncated, so 3.7 becomes
            // 3.
            rating = typedArray.getFloat(2, 0f).toInt()
        } finally {
            typedArray.recycle()
        }
        // Bounds are set once, at intrinsic size at the origin; onDraw translates the canvas to
        // each star instead of moving the drawable.
        val starDrawable = ratingLayer?.findDrawableByLayerId(android.R.id.secondaryProgress)
        starDrawable?.setBounds(0, 0, starDrawable.intrinsicWidth, starDrawable.intrinsicHeight)
        starDrawable_ = starDrawable

        // 设置评分的Drawable
        val ratingDrawable = ratingLayer?.findDrawableByLayerId(android.R.id.progress)
        ratingDrawable?.setBounds(
            0,
            0,
            ratingDrawable.intrinsicWidth,
            ratingDrawable.intrinsicHeight
        )
        ratingDrawable_ = ratingDrawable
    }

    private fun setRating(rating: Int) {
        this.rating = rating
        invalidate()
        //回調
        ratingListener?.onRatingChanged(rating)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until num) {
            canvas.save()
            val rect = starRects[i]
            canvas.translate(rect.left.toFloat(), rect.top.toFloat())
            starDrawable_?.draw(canvas)
            if (i < rating) {
                ratingDrawable_?.draw(canvas)
            }
            canvas.restore()
        }
    }

    private fun getSize(): Int {
        return this.starDrawable_?.intrinsicWidth ?: 0
    }

    /**
     * The array size is never negative: a negative num leaves it empty, and loops over 0 until num
     * then do nothing.
     */
    private fun setNumStars(num: Int) {
        // One hit/draw rectangle per star
        starRects = Array(num.coerceAtLeast(0)) { Rect() }
        this.num = num
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 24px stars, 5 stars and 4px padding, width is 24*5 + 4*4 = 136; the parent's specs
        // are replaced by these exact sizes.
        val width =
            this.getSize() * this.num + this.starPadding * (this.num - 1)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(this.getSize(), MeasureSpec.EXACTLY)
        )
        this.setMeasuredDimension(width, this.measuredHeight)

        for (i in 0 until this.num) {
            // For the same numbers the boxes start at 0, 28, 56, 84 and 112.
            val l = (this.getSize() + this.starPadding) * i
            this.starRects[i].set(l, 0, l + this.getSize(), this.getSize())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            -> {
                // The counter is 1-based, so touching the third box sets rating 3. Touches in the
                // gaps or outside the row leave rating unchanged, touch can never set it back to
                // 0, and every DOWN or MOVE inside a box notifies the listener again even when the
                // value is the same.
                var i = 0
                for (rect in starRects) {
                    ++i
                    if (rect.contains(x, y)) {
                        this.setRating(i)
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        ratingListener = listener
    }

    fun getRating(): Int {
        return rating
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int)
    }
}
