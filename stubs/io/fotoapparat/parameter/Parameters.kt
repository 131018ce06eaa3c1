// Stand-in for Fotoapparat (camera library, not served; this host has no camera): camera parameters.
package io.fotoapparat.parameter

/** A picture or preview size in pixels. */
data class Resolution(@JvmField val width: Int, @JvmField val height: Int) {
    val area: Int get() = width * height
}

/** A frame-rate range, in thousandths of a frame per second. */
data class FpsRange(val min: Int, val max: Int)

sealed class Flash {
    object Off : Flash()
    object On : Flash()
    object Auto : Flash()
    object Torch : Flash()
}

sealed class FocusMode {
    object Fixed : FocusMode()
    object Infinity : FocusMode()
    object Macro : FocusMode()
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
    object ContinuousFocusVideo : FocusMode()
}

sealed class AntiBandingMode {
    object Auto : AntiBandingMode()
    object HZ50 : AntiBandingMode()
    object HZ60 : AntiBandingMode()
    object None : AntiBandingMode()
}
