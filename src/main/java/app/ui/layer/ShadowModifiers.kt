/*
 * Adds a shadow graphics layer with a shape, wrapping a Float elevation in Dp.
 */
package app.ui.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.ui.unit.Dp
import app.util.half.ShadowDefaults

/**
 * Clip defaults to elevation > 0f, so with defaults an elevation of 0f or -2f returns the modifier
 * unchanged, while elevation 0f with clip = true still adds a clipping layer.
 */
fun Modifier.shadow(
    elevation: Float,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0f,
    ambientColor: Color = ShadowDefaults.defaultColor(),
    spotColor: Color = ShadowDefaults.defaultColor(),
): Modifier {
    // No shadow layer is needed when there is neither elevation nor clipping.
    return if (Dp(elevation) <= Dp(0f) && !clip) this
    else this then ShadowGraphicsLayerElement(
        elevation = Dp(elevation),
        shape = shape,
        clip = clip,
        ambientColor = ambientColor,
        spotColor = spotColor
    )
}
