/*
 * Maps one float, or an x and y pair, to a float.
 */
package transition

interface FloatCurve {
    fun evaluate(x: Float): Float
    fun evaluateAt(x: Float, y: Float): Float
}
