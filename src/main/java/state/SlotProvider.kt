/*
 * Returns the Unset slot, which matches no key.
 */
package state

internal fun empty(): Slot = Unset
