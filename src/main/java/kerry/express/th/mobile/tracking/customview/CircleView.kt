/*
 * Draws a pie wedge that grows clockwise from the bottom of the largest circle centred in the
 * view. startAnimation stops any earlier worker thread, resets currentAngle and runs runAnimation
 * on a new thread. The worker raises that shared angle one degree per step and requests redraws,
 * and onDraw reads the angle on the UI thread. A listener, if set, hears each quarter turn as it
 * is reached.
 */
package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

class CircleView : View {

    companion object {

        /**
         * Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
         */
        fun dpToPx(context: Context, dp: Float): Float {
            val displayMetrics = context.getResources().getDisplayMetrics()
            val px =
                    dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
            return px
        }
    }

    interface ProgressListener {

        fun onProgress(progress: Float)
    }

    var circleViewProgressListener: ProgressListener? = null

    var sweepAngle: Float = 0.0f

    public var currentAngle: Float = 0.0f

    private val paint: Paint = Paint()
    private val arcRect = RectF()

    public var color = Color.parseColor("#F5885B") //color of arc

    private val tenDp = dpToPx(context, 10f)

    private var animationThread: Thread? = null

    private fun runAnimation(target: Float) {

        var millisec: Long = 5

        // postInvalidate is used because this loop runs off the UI thread.
        while (currentAngle <= target && !Thread.currentThread().isInterrupted) {
            postInvalidate()

            // The angle steps by whole degrees from 0, so these exact float matches hit whenever
            // target reaches them.
            if (currentAngle == 90f || currentAngle == 180f || currentAngle == 270f || currentAngle == 360f) {
                if (circleViewProgressListener != null) {
                    circleViewProgressListener!!.onProgress(currentAngle)
                }
            }
            try {
                Thread.sleep(millisec)

                // Eases out: past target/1.3 the delay grows toward 20 ms, and past target/1.1
                // toward 40 ms; for 360 the thresholds are about 277 and 327 degrees.
                if (currentAngle > target / 1.1) {
                    if (millisec < 40)
                        millisec += 1
                } else if (currentAngle > target / 1.3) {
                    if (millisec < 20)
                        millisec += 1
                }

            } catch (e: InterruptedException) {
                e.printStackTrace()
                // sleep clears the interrupt flag, so it is set again for the loop check to see
                // and exit.
                Thread.currentThread().interrupt()
            }

            currentAngle += 1f
        }
        // The loop exits one step past target (361 for 360), so this steps back.
        currentAngle -= 1f

    }

    /**
     * Each call stops an earlier animation thread, resets to 0 and starts a new thread.
     */
    public fun startAnimation(angle: Float) {
        animationThread?.let {
            it.interrupt()
            try {
                // Waiting here keeps two workers from advancing currentAngle at once.
                it.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        currentAngle = 0f
        val th = Thread(Runnable { runAnimation(angle) })
        animationThread = th
        th.start()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true

    }


    override fun onDraw(canvas: Canvas) {
        paint.color = color


        val height: Float = height.toFloat()
        val width: Float = width.toFloat()
        val radius: Float

        if (width > height) {
            radius = height * 0.5f
        } else {
            radius = width * 0.5f
        }
        val centerX = getWidth() * 0.5f
        val centerY = getHeight() * 0.5f
        arcRect.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius)

        // Canvas angles run clockwise from three o'clock, so 90 starts at the bottom, and
        // useCenter draws a wedge; a 200x100 view gets radius 50 and rect 50,0 to 150,100.
        canvas.drawArc(arcRect, 90f, currentAngle, true,
                paint)
    }

    public fun setListener(
            circleViewProgressListener: CircleView.ProgressListener) {
        this.circleViewProgressListener = circleViewProgressListener
    }
}
