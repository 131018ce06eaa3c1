/*
 * Wraps an Int in a type whose only instances are the two constants, first and second.
 */
package axis

@JvmInline
value class Axis private constructor(private val value: Int) {
    companion object {
        val first: Axis = Axis(0)
        val second: Axis = Axis(1)
    }
}
