/*
 * Preset alignments for the corners and side centers that ignore layout direction. Start always
 * means the left edge and end always means the right edge, even in right-to-left layouts.
 */
package app.ui.layout

object AlignmentConstants {
    val topStart: Alignment = BiasAbsoluteAlignment(-1f, -1f)
    val topEnd: Alignment = BiasAbsoluteAlignment(1f, -1f)

    val centerStart: Alignment = BiasAbsoluteAlignment(-1f, 0f)
    val centerEnd: Alignment = BiasAbsoluteAlignment(1f, 0f)

    val bottomStart: Alignment = BiasAbsoluteAlignment(-1f, 1f)
    val bottomEnd: Alignment = BiasAbsoluteAlignment(1f, 1f)

    val startHorizontal: Alignment.HorizontalAlignment = BiasAbsoluteAlignment
        .AbsoluteHorizontalBias(-1f)
    val endHorizontal: Alignment.HorizontalAlignment = BiasAbsoluteAlignment
        .AbsoluteHorizontalBias(1f)
}
