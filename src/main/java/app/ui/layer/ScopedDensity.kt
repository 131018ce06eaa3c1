/*
 * Adapts a swappable LayoutContext to LayoutNode2 and keeps the most recent draw block built
 * through it.
 */
package app.ui.layer

import androidx.compose.ui.unit.LayoutDirection
import app.ui.unit.LayoutNode2
import app.util.half.ContentBlock
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Density, layout direction and size are read from the current scope.
class ScopedDensity : LayoutNode2 {
    /**
     * Starts as DefaultDrawScope, so reads made before any scope is assigned get its fixed values.
     */
    var scope: LayoutContext = DefaultDrawScope

    var drawScope: ContentDrawScope? = null

    var layoutBlock: DrawBlock? = null

    /**
     * Each call replaces the stored layoutBlock and returns that same instance.
     */
    fun createLayoutBlock(block: ContentDrawScope.() -> Unit): DrawBlock {
        val block0 = DrawBlock(block)
        this.layoutBlock = block0
        return block0
    }

    override val density: Float
        get() = scope.density.density

    override val fontScale: Float
        get() = scope.density.fontScale

    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    val size: Long
        get() = scope.size

    var contentProvider: (() -> ContentBlock)? = null
}
