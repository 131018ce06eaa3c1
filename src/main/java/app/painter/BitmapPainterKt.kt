/*
 * Builds a BitmapPainter and sets its filter quality in one call, since the constructor takes no
 * filter quality. By default it covers the whole image at low filter quality.
 */
package app.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun createBitmapPainter(
    image: ImageBitmap,
    srcOffset: IntOffset = IntOffset.Zero,
    srcSize: IntSize = IntSize(image.width, image.height),
    filterQuality: FilterQuality = FilterQuality.Low
): BitmapPainter {
    val bitmapPainter = BitmapPainter(image, srcOffset = srcOffset, srcSize = srcSize)
    bitmapPainter.setFilterQuality(filterQuality)

    return bitmapPainter
}
