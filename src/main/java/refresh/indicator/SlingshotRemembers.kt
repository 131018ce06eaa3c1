/*
 * Turns a pull offset and a trigger threshold into frame, scale, alpha and offset values. These
 * are written into one SlingshotState that survives recomposition.
 */
package refresh.indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Derives the slingshot values of the refresh indicator from the pull offset
 * and stores them in a remembered [SlingshotState].
 */
@Composable
internal fun rememberSlingState(
    offset: Float,
    threshold: Float,
    frameSizePx: Int,
    ): SlingshotState {
    val linearTension = min(1f, offset / threshold)
    // Tension stays 0 until the pull reaches 40% of the threshold, then rises linearly to 1 at the
    // threshold. For example, linearTension 0.7 gives (0.3 × 5) / 3 = 0.5.
    val tension = (max(linearTension - 0.4f, 0f) * 5f) / 3
    val extraOffset = abs(offset) - threshold
    val slingshotDistance = threshold

    // Overshoot past the threshold is capped at twice the threshold, so progress runs from 0 to
    // 0.5. Offset 150 with threshold 100 gives 0.125 and a collapseTension of 0.21875.
    val collapseProgress = max(0f, min(extraOffset, slingshotDistance * 2f) / slingshotDistance) / 4
    val collapseTension = (collapseProgress - collapseProgress.pow(2)) * 2f
    val starFrame = (
            slingshotDistance * linearTension +
                    slingshotDistance * collapseTension * 2f
            ).toInt() + frameSizePx - frameSizePx
    val rotation = 0f
    val scale = (0.8f * tension).coerceAtMost(0.8f)
    val alpha = min(1f, tension)
    val scaleFactor = 0.4f
    val translation = tension * scaleFactor - 0.25f
    val extraTranslation = 2f * collapseTension

    val slingshotState = remember {
        SlingshotState()
    }

    // New values are written into the same remembered holder on every call.
    slingshotState.apply {
        setFrame(starFrame)
        setRotation(rotation)
        setScale(scale)
        setOffset((translation + extraTranslation) / 2f)
        setAlpha(alpha)
    }

    return slingshotState
}
