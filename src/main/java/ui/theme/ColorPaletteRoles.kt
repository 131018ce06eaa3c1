package ui.theme

import androidx.compose.ui.graphics.Color

/** Text and mark colours of the shipment cards, by role, on the palette's values. */
object ColorPalette {
    /** Labels and secondary text. */
    val primary: Color = surfaceContainerLow
    /** Background behind a field that matches the search keyword. */
    val secondary: Color = Color(0xFFFFF0E6)
    /** Waybill number, status and matched text. */
    val accent: Color = ui.theme.primary
    /** Provinces and booking number. */
    val title: Color = surfaceContainerHigh
    val outline: Color = ui.theme.outline
    /** COD amount. */
    val price: Color = error
}
