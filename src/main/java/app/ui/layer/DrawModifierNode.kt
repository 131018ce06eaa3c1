/*
 * Modifier node that runs a caller-supplied draw block, then draws the wrapped content.
 */
package app.ui.layer

import androidx.compose.ui.Modifier
import app.compose.draw.DrawNodeOwner
import app.compose.draw.invalidateDraw
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import graphics.draw.DrawScope

class DrawModifierNode(
    var block: DrawScope.() -> Unit,
) : Modifier.Node(), DrawNodeOwner {

    /**
     * The block runs first, so its output sits beneath the content.
     */
    override fun draw(scope: ContentDrawScope) {
        block.invoke(scope)
        scope.drawContent()
    }

    override fun onDensityChange() {
        invalidateDraw(this)
    }
}
