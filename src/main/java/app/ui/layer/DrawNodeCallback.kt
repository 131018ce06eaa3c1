/*
 * A Modifier.Element that draws itself when handed a ContentDrawScope.
 */
package app.ui.layer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface DrawNodeCallback : Modifier.Element {
    fun draw(scope: ContentDrawScope)
}
