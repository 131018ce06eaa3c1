/*
 * Declares a single no-argument click handler for implementers to supply.
 */
package app.ui.callbacks

interface ClickCallback {
    fun onClick()
}
