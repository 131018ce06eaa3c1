/*
 * A DrawNodeOwner with one added method, invalidate, which takes no arguments.
 */
package app.ui.layer

import app.compose.draw.DrawNodeOwner

interface DrawContext : DrawNodeOwner {
    fun invalidate()
}
