/*
 * Contract for dispatching scroll deltas as Long values, and suspending flings that return
 * FlingVelocity, before and after the child consumes them.
 */
package nestedscroll

import fling.FlingVelocity

interface NestedScrollSource {
    fun dispatchPreScroll(consumed: Long, available: Long, source: Int): Long
    suspend fun dispatchPreFling(consumed: Long, available: Long): FlingVelocity
    fun dispatchPostScroll(consumed: Long, source: Int): Long
    suspend fun dispatchPostFling(available: Long): FlingVelocity
}
