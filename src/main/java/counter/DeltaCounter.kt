/*
 * Mutable integer tally that is raised or lowered by signed amounts.
 */
package counter

data class DeltaCounter(var count: Int = 0) {
    fun add(amount: Int) {
        count += amount
    }
}
