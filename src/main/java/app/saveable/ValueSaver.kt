/*
 * Saves a value to another type within a SaveScope and restores it; either step may yield null.
 */
package app.saveable

interface ValueSaver<Original : Any, Saveable : Any> {
    fun SaveScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
