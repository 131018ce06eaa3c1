/*
 * Snaps degrees to a right angle, rounding up only past 45; 316 gives 0.
 */
package device.orientation

object AngleRounder {
    fun roundToRightAngle(degrees: Int): Int {
        val roundUpOffset = if (degrees % 90 > 45) 1 else 0
        return ((degrees / 90) + roundUpOffset) * 90 % 360
    }
}
