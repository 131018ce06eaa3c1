/*
 * A draw callback that can also be given the LayoutContext it reads from.
 */
package app.ui.layer

interface CanvasDrawer : DrawNodeCallback {
    fun setScope(scope: LayoutContext)
}
