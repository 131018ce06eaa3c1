package app.image

import coil.size.Scale
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

/**
 * Utility functions for computing image sample sizes and scale factors.
 */
object SampleSizeCalculator {

    /**
     * Calculates an integer sample size (a power of two) for down-sampling an image.
     *
     * @param srcWidth The source image's width.
     * @param srcHeight The source image's height.
     * @param dstWidth The target width.
     * @param dstHeight The target height.
     * @param scale The scaling mode ([Scale.FILL] or [Scale.FIT]).
     * @return The integer sample size, which is a power of two and at least 1.
     */
    @JvmStatic
    fun calculateInSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale,
    ): Int {
        // Calculate initial sample size based on the ratio of source to destination.
        val widthInSampleSize = (srcWidth / dstWidth).takeHighestOneBit()
        // Integer division truncates, then takeHighestOneBit rounds down to a power of two:
        // 4000/1000 = 4 stays 4, 3000/1000 = 3 becomes 2. A source smaller than the target gives
        // 0. A zero target dimension throws ArithmeticException.
        val heightInSampleSize = (srcHeight / dstHeight).takeHighestOneBit()
        // With 4 and 2, FILL takes 2, which keeps both sides at or above the target. FIT takes 4.
        val inSampleSize = when (scale) {
            Scale.FILL -> min(widthInSampleSize, heightInSampleSize)
            Scale.FIT -> max(widthInSampleSize, heightInSampleSize)
        }
        // The final sample size must be at least 1.
        return inSampleSize.coerceAtLeast(1)
    }

    /**
     * Calculates the precise scale factor (including fractional values) between source and destination dimensions.
     *
     * @param srcWidth The source image's width.
     * @param srcHeight The source image's height.
     * @param dstWidth The target width.
     * @param dstHeight The target height.
     * @param scale The scaling mode.
     * @return The exact scaling factor as a Double. A value < 1.0 indicates a downscale, > 1.0 an upscale.
     */
    @JvmStatic
    fun computeScaleDouble(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scale: Scale,
    ): Double {
        // Double division, so a zero source side gives Infinity or NaN instead of throwing. For
        // 4000x3000 into 1000x1000 the ratios are 0.25 and 0.333. FILL takes 0.333 so both sides
        // cover the target. FIT takes 0.25 so both sides fit inside.
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }

    /**
     * Variant of [computeScaleDouble] that accepts Int dimensions.
     */
    @JvmStatic
    fun computeScaleInt(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale,
    ): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }
}
