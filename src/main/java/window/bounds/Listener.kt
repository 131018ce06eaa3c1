/*
 * Single-method callback receiving a pair of name and value strings, usable as a lambda.
 */
package window.bounds

fun interface Listener {
    fun onEvent(kvpName: String, kvpValue: String)
}
