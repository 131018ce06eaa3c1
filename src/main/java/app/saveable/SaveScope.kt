/*
 * Fun interface, so a lambda can implement this canSave check.
 */
package app.saveable

fun interface SaveScope {
    fun canSave(value: Any): Boolean
}
