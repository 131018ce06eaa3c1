/*
 * Appends a z-index element to the modifier chain after the existing modifiers.
 */
package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement

fun Modifier.zIndex(zIndex: Float): Modifier = this then ZIndexElement(zIndex)
