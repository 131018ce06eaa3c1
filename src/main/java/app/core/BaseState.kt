/*
 * Holds mutable width and height, zero by default; subclasses implement bind.
 */
package app.core

import app.view.ViewContext

open abstract class BaseState {
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0

    public abstract fun bind(viewContext: ViewContext)
}
