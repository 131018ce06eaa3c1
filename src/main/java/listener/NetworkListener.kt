/*
 * Declares a single no-argument refresh() callback for implementers to supply.
 */
package listener

interface NetworkListener {
    fun refresh()
}
