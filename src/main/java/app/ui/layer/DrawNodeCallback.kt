package app.ui.layer

import androidx.compose.ui.Modifier
import graphics.draw.ContentDrawScope

/**
 * Modifier element that draws with a ContentDrawScope it is handed.
 */
interface DrawNodeCallback : Modifier.Element {
    fun draw(scope: ContentDrawScope)
}
