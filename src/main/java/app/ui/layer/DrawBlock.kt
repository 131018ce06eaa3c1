/*
 * Wraps a drawing lambda over ContentDrawScope; ScopedDensity.createLayoutBlock builds and stores
 * one.
 */
package app.ui.layer

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawBlock(val block: ContentDrawScope.() -> Unit)
