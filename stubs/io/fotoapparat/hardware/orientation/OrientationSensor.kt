// Stand-in for Fotoapparat (camera library, not served; this host has no camera): device orientation, which never changes here.
package io.fotoapparat.hardware.orientation

class OrientationSensor {
    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }
}
