/*
 * A SeekBar that can stand upright. When rotation is 90 or 270, onMeasure and onSizeChanged swap
 * width and height before handing them to the base class, and onDraw turns the canvas so the base
 * bar's drawing runs along the view's height. onTouchEvent turns the touch's y position into
 * progress. The thumb and progress drawable come from styled attributes at construction, or later
 * from setScaledThumb or setThumbDrawable. Each progress change calls onSizeChanged again with the
 * current size.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kerry.express.th.mobile.tracking.R

class CustomSeekBar: AppCompatSeekBar {

    /**
     * Only 90 and 270 change any behaviour; 0, the default, or any other value leaves a plain
     * horizontal bar.
     */
    private var rotation = DEFAULT_ROTATION
    private var progressDrawableId : Int = 0
    private var transparentProgress : Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        loadAttributes(context, attrs, 0, 0)
    }

    private fun loadAttributes(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int){
        // With no attribute set nothing is read, so rotation stays 0 and the base drawables are
        // kept.
        if (set == null) return

        val array = context.obtainStyledAttributes(set, R.styleable.attrIds66, defStyleAttr, defStyleRes)
        rotation = array.getInteger(4, 0)
        val scaleFromResource = array.getResourceId(5, 0)
        progressDrawableId = array.getResourceId(3, 0)
        transparentProgress = array.getBoolean(1, false)

        // The thumb and progress drawable are replaced only when a thumb resource id is given;
        // with id 0 the progress settings read above are never applied.
        if (scaleFromResource != 0){
            val scale = array.getDimensionPixelSize(6, 0)
            // A nonzero size stretches the decoded image onto a square bitmap, so a 64x32 image
            // with size 48 becomes a 48x48 thumb.
            if (scale != 0){
                val scaledThumb = BitmapFactory.decodeResource(resources, scaleFromResource)
                if (scaledThumb != null){
                    val bmp = Bitmap.createBitmap(scale, scale, Bitmap.Config.ARGB_8888)

                    val canvas = Canvas(bmp)
                    canvas.drawBitmap(scaledThumb, Rect(0, 0, scaledThumb.width, scaledThumb.height),
                            Rect(0, 0, bmp.width, bmp.height), null)
                    thumb = BitmapDrawable(resources, bmp)
                }else{
                    val drawable = resources.getDrawable(scaleFromResource)
                    val canvas = Canvas()
                    canvas.setBitmap(Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888))
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    thumb = drawable
                }
            }else{
                val drawable = resources.getDrawable(scaleFromResource)
                val canvas = Canvas()
                val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888)
                canvas.setBitmap(bmp)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                thumb = drawable
            }

            // The transparent flag wins over a given progress drawable id.
            if (transparentProgress){
               progressDrawable = ColorDrawable(resources.getColor(android.R.color.transparent))
            }else if (progressDrawableId != 0){
                progressDrawable = resources.getDrawable(progressDrawableId)
            }
        }

        // Recycled only after every read, since the array can't be read after this.
        array.recycle()
    }

    /**
     * Public form of the attribute path; scale must be above 0 for createBitmap, and for
     * non-bitmap resources scale is ignored.
     */
    fun setScaledThumb(id: Int, scale: Int){
        val scaledThumb = BitmapFactory.decodeResource(resources, id)
        if (scaledThumb != null){
            val bmp = Bitmap.createBitmap(scale, scale, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bmp)
            canvas.drawBitmap(scaledThumb, Rect(0, 0, scaledThumb.width, scaledThumb.height),
                    Rect(0, 0, bmp.width, bmp.height), null)
            thumb = BitmapDrawable(resources, bmp)
        }else{
            setThumbDrawable(id)
        }
    }

    override fun onDraw(c: Canvas) {
        // After rotate(-90), translating by -height maps the base bar's x from 0 to height onto
        // screen y from height to 0, so the bar starts at the bottom. For 270 the rotate and shift
        // map x straight onto y, so it starts at the top.
        if (rotation == ROTATION_90) {
            c.rotate((-90).toFloat())
            c.translate((-height).toFloat(), 0f)
        } else if (rotation == ROTATION_270) {
            c.rotate(90f)
            c.translate(0f, (-width).toFloat())
        }
        super.onDraw(c)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Specs are swapped for the base measure, then the result is swapped back, so a bar the
        // base measures as 300 by 40 reports 40 by 300.
        if (rotation == ROTATION_90 || rotation == ROTATION_270) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec)
            setMeasuredDimension(measuredHeight, measuredWidth)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (rotation == ROTATION_90 || rotation == ROTATION_270) {
            // The base class gets the swapped size, so its track length follows the view's height.
            super.onSizeChanged(h, w, oldh, oldw)
        } else {
            super.onSizeChanged(w, h, oldw, oldh)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var progress = 0
        // Returning false leaves a disabled bar's touches to its parent.
        if (!isEnabled) {
            return false
        }

        if (rotation == ROTATION_90 || rotation == ROTATION_270) {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    // A 90 bar has progress growing upward, so y = 0 gives max and y = height
                    // gives 0. With max 100 and height 400, a touch at y = 100 gives 100 - 25 =
                    // 75. A 270 bar is drawn the other way, so progress grows downward.
                    progress = if (rotation == ROTATION_270) (max * event.y / height).toInt()
                            else max - (max * event.y / height).toInt()
                    setProgress(progress)
                    onSizeChanged(width, height, 0, 0)
                }
            }
            // Every event on a vertical bar is consumed here, including ones with no progress
            // change, and the base touch handling is skipped.
            return true
        }
        return super.onTouchEvent(event)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Runs after every progress change, from code or from touch, with old size 0 by 0.
        onSizeChanged(width, height, 0, 0)
    }

    /**
     * The thumb is the resource's drawable itself, its bounds set to its intrinsic size.
     */
    fun setThumbDrawable(id: Int){
        val drawable = resources.getDrawable(id)
        val canvas = Canvas()
        val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bmp)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        thumb = drawable
    }

    companion object {
        private val ROTATION_90 = 90
        private val ROTATION_270 = 270
        private val DEFAULT_ROTATION = 0
    }
}
