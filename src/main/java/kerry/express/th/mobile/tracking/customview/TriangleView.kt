/*
 * Draws a filled triangle whose shape is rebuilt from the current width and height on every draw.
 * Direction and colour come from XML attributes at construction. Directions 0 to 3 point the apex
 * up, left, right or down across the whole view, and 4 uses fixed pixel vertices that ignore the
 * view size. Any other direction keeps the last vertices, which all start at the origin, so
 * nothing shows.
 */
package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import kerry.express.th.mobile.tracking.R

class TriangleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    private var path = Path()

    private var vertexA = Point(0, 0)
    private var vertexB = Point(0, 0)
    private var vertexC = Point(0, 0)

    private var DIRECTION_CUSTOM: Int = 4

    private var customVertexA = Point(0, 0)
    private var customVertexB = Point(50, 100)
    private var customVertexC = Point(100, 0)


    private var direction = 0
    private var color = 0

    companion object {
        private var DIRECTION_UP = 0
        private var DIRECTION_LEFT = 1
        private var DIRECTION_RIGHT = 2
        private var DIRECTION_DOWN = 3
    }



    init {
        context.obtainStyledAttributes(attrs, R.styleable.triangleView, 0, 0).apply {
            try {
                // Attribute index 1; a missing value gives 0, which points up.
                direction = getInt(1, 0)
                // default triangle color resource
                color = getColor(0, ContextCompat.getColor(context, 2131101432))
            } finally {
                recycle()
            }
        }
    }

    private fun updatePath() {
        // Vertex default ($direction = up)
        if (direction == DIRECTION_UP) {
            // vertex A starts from left
            vertexA = Point(0, height)
            // Integer halving rounds down, so a 101 px wide view puts the apex at x 50; a 100x50
            // view gives 0,50, 50,0 and 100,50.
            vertexB = Point(width / 2, 0)
            vertexC = Point(width, height)
        } else if (direction == DIRECTION_LEFT) {
            // vertex A points to left
            vertexA = Point(0, height / 2)
            vertexB = Point(width, height)
            vertexC = Point(width, 0)
        } else if (direction == DIRECTION_RIGHT) {
            vertexA = Point(0, 0)
            vertexB = Point(0, height)
            vertexC = Point(width, height / 2)
        } else if (direction == DIRECTION_DOWN) {
            vertexA = Point(0, 0)
            vertexB = Point(width / 2, height)
            vertexC = Point(width, 0)
        } else if (direction == DIRECTION_CUSTOM) {
            // Fixed at 0,0, 50,100 and 100,0 in pixels, which is a downward triangle in a 100 px
            // box whatever the view size.
            vertexA = customVertexA
            vertexB = customVertexB
            vertexC = customVertexC
        }
        //Reseting path
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        //Drawing
        path.moveTo(vertexA.x.toFloat(), vertexA.y.toFloat())
        path.lineTo(vertexB.x.toFloat(), vertexB.y.toFloat())
        path.lineTo(vertexC.x.toFloat(), vertexC.y.toFloat())
        //Closing path
        path.lineTo(vertexA.x.toFloat(), vertexA.y.toFloat())
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = color
        //Fill
        paint.style = Paint.Style.FILL_AND_STROKE
        //Flag
        paint.isAntiAlias = true

        // Rebuilt here so that size changes take effect without a separate layout hook.
        updatePath()
        //Drawing
        canvas.drawPath(path, paint)
    }
}
