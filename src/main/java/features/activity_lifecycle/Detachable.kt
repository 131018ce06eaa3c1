/*
 * Contract for objects that drop a held link when detach() is called.
 */
package features.activity_lifecycle

interface Detachable {
    fun detach()
}
