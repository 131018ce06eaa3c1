/*
 * Draws a dimmed overlay over the window with rounded holes cut over each target view of the
 * current guide item, and shows that item's guide layout pinned to the bottom centre. Every
 * navigation method changes the step index or the item list and then calls showStep. showStep
 * swaps the child layout, recomputes the highlight rectangles and triggers a redraw. onDraw and
 * onTouchEvent both read those rectangles, so they follow whichever step showStep last applied.
 */
package co.th.common.custom_view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.guide.GuideItem
import kotlin.math.min
import app.util.isScreenWidthAtLeast
import app.util.NumberUtils
import app.util.DimensionUtils

private typealias NamespaceHandleGuideAction = () -> Unit

class GuideView(
    context: Context,
    guideItems: List<GuideItem>,
    private val initialStep: Int = 0,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        fun attachToActivity(
            activity: Activity,
            guideItems: List<GuideItem>,
            onDismissed: NamespaceHandleGuideAction?
        ): GuideView {
            // The overlay spans the whole window, and the highlight rectangles are built from
            // screen coordinates, which match this view when the window starts at the screen
            // origin.
            val rootView = activity.window.decorView as ViewGroup

            return GuideView(
                context = activity,
                guideItems = guideItems
            ).apply {
                onDismissListener = onDismissed

                rootView.addView(this)
            }
        }
    }

    private var guideItems = guideItems
    private var onDismissListener: NamespaceHandleGuideAction? = null
    private var currentStepProperty = initialStep
    /**
     * Copied from the current item's isHighlightClickable; when true, a press inside a highlight
     * is not consumed.
     */
    private var touchPassThrough = false
    private var currentView: View? = null

    private val overlayPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Holds one rectangle per entry of the current item's targetViews, in the same order, so
     * onDraw can pair rectangle i with target view i.
     */
    private var highlightRects = mutableListOf<RectF>()

    init {
        // FrameLayout skips onDraw by default, so without this the overlay would never be painted.
        setWillNotDraw(false)
        showStep()
    }

    fun getCurrentStep() = currentStepProperty

    fun getGuideItemsSize() = guideItems.size

    private fun updateHighlight(guideItem: GuideItem) {
        highlightRects.clear()
        guideItem.targetViews.forEach { targetView ->
            val location = IntArray(2)
            targetView?.getLocationOnScreen(location)

            // Example: a 50×30 target at screen (100, 200) with padding 8 gives left 92, top 192,
            // right 158, bottom 238.
            val left = location[0] - guideItem.highlightPadding
            val top = location[1] - guideItem.highlightPadding
            val right = location[0] + NumberUtils.integerOrZero(targetView?.width) + guideItem.highlightPadding
            val bottom = location[1] + NumberUtils.integerOrZero(targetView?.height) + guideItem.highlightPadding

            highlightRects.add(RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()))
        }

        // The cast holds because showStep adds the layout to this FrameLayout first, which gives
        // it FrameLayout layout parameters.
        val params = guideItem.guideLayout.layoutParams as LayoutParams
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.bottomMargin = getBottomMargin()
        guideItem.guideLayout.layoutParams = params
    }

    private fun getBottomMargin(): Int {
        val isPad = context.isScreenWidthAtLeast(900)

        return if (isPad) {
            DimensionUtils.dpToPx(140)
        } else {
            DimensionUtils.dpToPx(110)
        }
    }

    private fun computeCornerRadius(targetView: View): Float {
        // Example: a 48×48 view gives radius 24, which is a full circle; a 100×40 view gives 40 /
        // 4 = 10.
        return if (targetView.width == targetView.height) {
            targetView.width / 2f // perfect circle
        } else {
            min(targetView.width, targetView.height) / 4f
        }
    }

    private fun showStep() {
        val itemsSize = guideItems.size

        // Also returns for an empty list, leaving the previous layout and highlights in place.
        if (currentStepProperty !in 0 until itemsSize) return

        val guideItem = guideItems[currentStepProperty]

        currentView?.let { removeView(it) }

        currentView = guideItem.guideLayout
        touchPassThrough = guideItem.isHighlightClickable

        addView(currentView)

        // The binder gets this overlay as well, so it can call the navigation methods or dismiss.
        guideItem.onBindGuideLayout?.invoke(currentView!!, this@GuideView)
        updateHighlight(guideItem)
        invalidate()
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        // When the view is already detached, the removal is skipped but the listener still runs.
        onDismissListener?.invoke()
    }

    fun insertGuideItem(newGuideItem: GuideItem) {
        guideItems = (guideItems.toMutableList()).apply {
            // The new item is placed right after the current step and becomes the shown step.
            add(currentStepProperty + 1, newGuideItem)
        }
        currentStepProperty++
        showStep()
    }

    fun isAttached() = parent != null

    fun jumpToStepOne() {
        // With a single item, index 1 fails showStep's range check and the screen stays unchanged.
        currentStepProperty = 1
        showStep()
    }

    fun showNextStep() {
        // On the last step, moving forward dismisses the overlay instead.
        if (currentStepProperty < guideItems.size - 1) {
            currentStepProperty++
            showStep()
        } else {
            dismiss()
        }
    }

    fun showPreviousStep() {
        if (currentStepProperty > 0) {
            currentStepProperty--
            showStep()
        }
    }

    fun replaceGuideItems(newGuideItems: List<GuideItem>, step: Int = initialStep) {
        guideItems = newGuideItems
        currentStepProperty = step
        showStep()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The offscreen layer confines DST_OUT to the overlay pixels, so the holes clear the
        // dimming and do not erase the window content below.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        // Draw semi-transparent black overlay
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint.apply {
            // The same Paint serves both passes, so the xfermode is reset here; otherwise the
            // DST_OUT left from the previous draw would apply to the fill.
            color = Color.parseColor("#80000000")
            xfermode = null
        })

        // Cut out the highlighted rectangular areas
        highlightRects.forEachIndexed { position, rect ->
            val currentGuideItem = guideItems.getOrNull(currentStepProperty) ?: return@forEachIndexed

            // An explicit highlightCornerRadius takes priority; otherwise the matching target view
            // sets the radius, and a missing target gives square corners.
            val rectCornerRadius = currentGuideItem.highlightCornerRadius
                ?: currentGuideItem.targetViews.getOrNull(position)?.let { computeCornerRadius(it) } ?: 0f

            canvas.drawRoundRect(rect, rectCornerRadius, rectCornerRadius, overlayPaint.apply {
                color = Color.WHITE
                // DST_OUT uses only the source alpha, so opaque white fully clears the overlay
                // inside the rectangle.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            })
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // A press inside a highlight reaches the views below only when the current item allows it
            highlightRects.forEach { rect ->
                if (rect.contains(event.x, event.y)) return !touchPassThrough
            }
            // Presses outside every highlight are consumed, so the views beneath stay blocked.
            return true
        }
        return super.onTouchEvent(event)
    }
}
