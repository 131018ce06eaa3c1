/*
 * Keeps the indicator's frame, rotation, scale, offset and alpha in Compose snapshot state. Code
 * that reads these getters is invalidated whenever rememberSlingState writes new values.
 */
package refresh.indicator

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

// This is the actual state holder in MutableFloatState as the final state values
internal class SlingshotState {
    /**
     * Primitive int and float state holders avoid boxing. Every value starts at 0, so alpha and
     * scale read 0 until the first set call.
     */
    private val frameState = mutableIntStateOf(0)
    private val rotationState = mutableFloatStateOf(0f)
    private val scaleState = mutableFloatStateOf(0f)
    private val offsetState = mutableFloatStateOf(0f)
    private val alphaState = mutableFloatStateOf(0f)

    val alpha: Float get() = alphaState.floatValue
    fun setAlpha(value: Float) { alphaState.floatValue = value }
    val scale: Float get() = scaleState.floatValue
    fun setScale(value: Float) { scaleState.floatValue = value }
    val offset: Float get() = offsetState.floatValue
    fun setOffset(value: Float) { offsetState.floatValue = value }
    val rotation: Float get() = rotationState.floatValue
    fun setRotation(value: Float) { rotationState.floatValue = value }
    /**
     * Frame has a setter but no getter here, so it can be written but not read outside this class.
     */
    fun setFrame(value: Int) { frameState.intValue = value }
}
