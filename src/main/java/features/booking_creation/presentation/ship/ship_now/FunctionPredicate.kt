/*
 * Wraps a Kotlin lambda as a java.util.function.Predicate that accepts nullable values.
 */
package features.booking_creation.presentation.ship.ship_now

import java.util.function.Predicate

internal class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(o: Any?): Boolean = function(o)
}
