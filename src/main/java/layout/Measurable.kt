package layout

import androidx.compose.ui.layout.Placeable
import unit.Constraints

/**
 * One measurable child in a layout.
 */
interface Measurable : IntrinsicMeasurable {
    /**
     * Measures the layout with the specified [constraints], returning the resulting [Placeable].
     */
    fun measure(constraints: Constraints): Placeable
}
