/*
 * Turns a downward drag on the content into a pixel offset of half the finger travel, capped at
 * maxOffset. The drag starts only when the layout is not refreshing and the content cannot scroll
 * up. Every offset change goes through setOffset, which reports progress and requests layout, and
 * onLayout shifts the content down and centres the refresh view in the gap. Releasing at or past
 * triggerOffset fires trigger listeners, sets isRefreshing (which animates to triggerOffset) and
 * then calls the refresh listener. A shorter release animates back to 0.
 */
package kerry.express.th.mobile.tracking.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Pull-to-refresh container: the first child is the refresh view shown above the content, the
 * last child is the content. Pulling the content down past the trigger offset starts refreshing.
 */
open class SimpleSwipeRefreshLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Release threshold in pixels and the divisor for progress; at a density of 2.0 it is 128 px.
     */
    private val triggerOffset = dp(64f)
    /**
     * Cap on the offset; since the offset is half the finger travel, reaching it takes twice this
     * distance.
     */
    private val maxOffset = dp(128f)
    /**
     * Downward travel below this leaves events with the content, so taps and small jitters are not
     * taken as pulls.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val progressListeners = mutableListOf<(Float) -> Unit>()
    private val triggerListeners = mutableListOf<() -> Unit>()
    private var onRefreshListener: (() -> Unit)? = null

    /**
     * Current content shift in pixels, changed only through setOffset.
     */
    private var offset = 0
    private var downY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    var isRefreshing: Boolean = false
        set(value) {
            // Setting the same value again returns here, so the animation is not restarted.
            if (field == value) return
            field = value
            if (value) startRefreshing() else stopRefreshing()
        }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    fun addProgressListener(listener: (Float) -> Unit) {
        progressListeners.add(listener)
    }

    fun addTriggerListener(listener: () -> Unit) {
        triggerListeners.add(listener)
    }

    open fun startRefreshing() {
        animateOffsetTo(triggerOffset)
    }

    open fun stopRefreshing() {
        animateOffsetTo(0)
    }

    /**
     * Null with fewer than two children, so a lone child is laid out as the refresh view.
     */
    private fun content(): View? = if (childCount > 1) getChildAt(childCount - 1) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A missing content view counts as scrolled to the top.
                val canScrollUp = content()?.canScrollVertically(-1) ?: false
                if (!isRefreshing && !canScrollUp && ev.y - downY > touchSlop) {
                    dragging = true
                }
            }
        }
        // Once this is true, the rest of the gesture comes to onTouchEvent and the child gets a
        // cancel.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claims the down so later moves arrive here when no child took the gesture.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Same start test as onInterceptTouchEvent, for gestures that reach this method
                // directly.
                if (!dragging && !isRefreshing && !(content()?.canScrollVertically(-1) ?: false) && event.y - downY > touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // For example, a finger 300 px below downY gives 150, which is then clamped to
                    // maxOffset; moving above downY gives 0.
                    setOffset(((event.y - downY) / 2).toInt().coerceIn(0, maxOffset))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (offset >= triggerOffset) {
                    triggerListeners.forEach { it() }
                    // Set before the refresh listener runs, so the listener already sees
                    // isRefreshing true; the setter animates to triggerOffset.
                    isRefreshing = true
                    onRefreshListener?.invoke()
                } else {
                    animateOffsetTo(0)
                }
            }
        }
        return true
    }

    private fun animateOffsetTo(target: Int) {
        // Stops a running animation so two animators do not both write the offset.
        animator?.cancel()
        // Starts from the current offset, so an interrupted animation carries on from where it
        // stopped.
        animator = ValueAnimator.ofInt(offset, target).apply {
            addUpdateListener { setOffset(it.animatedValue as Int) }
            start()
        }
    }

    private fun setOffset(value: Int) {
        offset = value
        // Progress is 1.0 at triggerOffset and about 2.0 at maxOffset.
        progressListeners.forEach { it(offset.toFloat() / triggerOffset) }
        // The new offset takes effect only in onLayout.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == content()) {
                // The content fills the padded area exactly; other children are measured from
                // their own layout params.
                child.measure(MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY))
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = content()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == content) {
                child.layout(paddingLeft, paddingTop + offset, paddingLeft + child.measuredWidth, paddingTop + offset + child.measuredHeight)
            } else {
                // Centred horizontally in the full width, with padding not counted.
                val left = (r - l - child.measuredWidth) / 2
                // Centred in the gap above the content: an offset of 128 and a height of 48 give
                // paddingTop + 40. At offset 0 the view sits half above paddingTop.
                val top = paddingTop + (offset - child.measuredHeight) / 2
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                // Hidden while the content is at rest.
                child.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
            LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(p)

    /**
     * Other params are converted through generateLayoutParams(p) before use.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /**
     * Converts dp to pixels and drops the fraction.
     */
    private fun dp(value: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    class LayoutParams : MarginLayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
