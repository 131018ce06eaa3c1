/*
 * Pairs the device's physical orientation with the screen orientation.
 */
package device.orientation

data class OrientationState(
    val deviceOrientation: CameraOrientation,
    val screenOrientation: CameraOrientation
)
