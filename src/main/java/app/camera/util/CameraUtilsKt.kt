/*
 * Adds a stopOrientationSensor extension to OrientationSensor that calls its f method.
 */
package app.camera.util

import io.fotoapparat.hardware.orientation.OrientationSensor

fun OrientationSensor.stopOrientationSensor() {
    f()
}
