package device.orientation

object OrientationConverter {

    /**
     * [degrees] are expected to be rounded to Right angles.
     * @param degrees are in the following value set: {0, 90, 180, 270, 360}
     */
    fun fromDegrees(degrees: Int): CameraOrientation = when (degrees) {
        // Both 0 and 360 map to Upright, so callers may pass a full turn unreduced. Any other
        // value outside the set throws.
        0 -> CameraOrientation.Horizontal.Upright
        90 -> CameraOrientation.Vertical.Deg90
        180 -> CameraOrientation.Horizontal.Inverted
        270 -> CameraOrientation.Vertical.Deg270
        360 -> CameraOrientation.Horizontal.Upright
        else -> throw IllegalArgumentException("Cannot convert $degrees to absolute Orientation.")
    }
}
