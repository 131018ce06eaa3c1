/*
 * Holds fixed indicator settings: a 4 dp size and a private float spring with no bounce and very
 * low stiffness that settles within 0.001.
 */
package refresh.indicator

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object IndicatorDefaults {
    val indicatorSize: Dp = 4.dp

    private val springSpec: SpringSpec<Float> = SpringSpec(
        dampingRatio = Spring.DampingRatioNoBouncy,
        stiffness = Spring.StiffnessVeryLow,
        visibilityThreshold = 0.001f
    )
}
