package app.color

/**
 * Maps one double value to another.
 */
fun interface DoubleMapping {
    /** Implement this method to define a simple mapping between one number and another.  */
    fun apply(value: Double): Double
}
