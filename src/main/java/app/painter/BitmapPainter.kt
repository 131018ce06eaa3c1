/*
 * Draws a rectangular region of an ImageBitmap as a Compose Painter, stretched to the size of the
 * draw scope. The constructor checks that the source rectangle lies inside the image. Alpha and
 * color filter are stored when Compose applies them and are read in onDraw. Filter quality can be
 * changed after construction. Equality and hashing cover the image, source rectangle and filter
 * quality, but not alpha or color filter.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Changed only through setFilterQuality, and included in equals and hashCode.
     */
    private var filterQuality: FilterQuality = FilterQuality.Low

    private val packedIntrinsicSize: IntSize

    init {
        // The source rectangle has to lie within the image bounds
        require(
            srcOffset.x >= 0 &&
                    srcOffset.y >= 0 &&
                    srcSize.width >= 0 &&
                    srcSize.height >= 0 &&
                    srcOffset.x + srcSize.width <= image.width &&
                    srcOffset.y + srcSize.height <= image.height
        )
        // The intrinsic size is the source region, not the whole image. With offset (10,10) and
        // size 50x40 on a 100x100 image it is 50x40. Offset 60 with width 50 exceeds 100, so
        // require throws IllegalArgumentException.
        packedIntrinsicSize = srcSize
    }

    /**
     * Returning true tells Compose that the painter applies alpha itself, here through drawImage.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        // dstSize rounds the float draw size, so 99.6x40.4 becomes 100x40. The source region is
        // then scaled to fill those bounds, whatever its aspect ratio.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(Math.round(size.width), Math.round(size.height)),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Converting to Size gives Compose the source region in pixels, which layout can use to size
     * the painter.
     */
    override val intrinsicSize: Size get() = packedIntrinsicSize.toSize()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    fun setFilterQuality(filterQuality: FilterQuality) {
        this.filterQuality = filterQuality
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=${filterQuality})"
    }
}
