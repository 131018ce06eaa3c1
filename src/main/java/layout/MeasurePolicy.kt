package layout

import androidx.compose.ui.layout.MeasureScope
import unit.Constraints

/**
 * Defines the measurement and intrinsic measurement behavior of a layout.
 */
interface MeasurePolicy {
    /**
     * Measure the layout [measurables] children.
     *
     * @param measurables children to measure.
     * @param constraints overall constraints for the layout.
     * @return the measurement result of the layout.
     *
     * @see IntrinsicMeasurable
     */
    fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult

    /**
     * Intrinsic width measurement of a layout with the given [measurables].
     *
     * This function should return the min width of the layout given the provided [height].
     *
     * @see MeasurePolicy.measure
     * @see IntrinsicMeasurable
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int

    /**
     * Intrinsic width measurement of a layout with the given [measurables].
     *
     * This function should return the max width of the layout given the provided [height].
     *
     * @see MeasurePolicy.measure
     * @see IntrinsicMeasurable
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int

    /**
     * Intrinsic height measurement of a layout with the given [measurables].
     *
     * This function should return the min height of the layout given the provided [width].
     *
     * @see MeasurePolicy.measure
     * @see IntrinsicMeasurable
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int

    /**
     * Intrinsic height measurement of a layout with the given [measurables].
     *
     * This function should return the max height of the layout given the provided [width].
     *
     * @see MeasurePolicy.measure
     * @see IntrinsicMeasurable
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int
}
