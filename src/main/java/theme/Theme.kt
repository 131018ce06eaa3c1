/*
 * Gives the compose screens one name per colour role, each an alias of a palette value, plus text
 * sizes that pick a value by language. Several names share one palette colour, so changing a base
 * value changes all of its aliases.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import ui.theme.pickLocalizedColor

// Named colours of the compose screens, taken from the app palette (ui/theme/ColorPalette.kt).
val PrimaryColor: Color = ui.theme.primary
/**
 * Keep each alias below the value it copies, because the top-level values of a file are set in
 * textual order.
 */
val TextPrimary: Color = ui.theme.onSurface
val TextPrimaryColor: Color = TextPrimary
val PrimaryTextColor: Color = TextPrimary
val InputTextColor: Color = TextPrimary
val SectionTitleColor: Color = TextPrimary
val TextSecondary: Color = ui.theme.onSecondary
val TextSecondaryColor: Color = TextSecondary
val EmptyTextColor: Color = TextSecondary
val HintTextColor: Color = ui.theme.surfaceTint
val DividerColor: Color = ui.theme.outline
/**
 * dividerColor and DividerColor would both get a getDividerColor getter on the JVM; this name
 * keeps the two apart.
 */
@get:JvmName("getDividerColorLower")
val dividerColor: Color = DividerColor
val md_theme_light_outlineVariant: Color = DividerColor
val CursorColor: Color = PrimaryColor
val HighlightColor: Color = PrimaryColor
val TextTertiary: Color = HintTextColor

// Text sizes: the first for most languages, the second for Chinese (as in ui/theme/Typography.kt).
@Composable
fun bodyTextSize(): TextUnit = pickLocalizedColor(14, 12)

@Composable
fun itemFontSize(): TextUnit = pickLocalizedColor(14, 12)

@Composable
fun statusTitleFontSize(): TextUnit = pickLocalizedColor(14, 12)

@Composable
fun statusDetailFontSize(): TextUnit = pickLocalizedColor(12, 10)

@Composable
fun tagTextSize(): TextUnit = pickLocalizedColor(10, 9)

@Composable
fun pointFontSize(): TextUnit = pickLocalizedColor(24, 20)
