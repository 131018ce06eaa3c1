package device.orientation

/**
 * Camera rotation calculations that create [CameraOrientation]s from the device or screen
 * orientation and the camera sensor orientation [cameraOrientation].
 */
object OrientationCalculator {
    /**
     * Calculates the rotation required to display the preview image.
     * @param screenOrientation - the current orientation of the screen
     * @param cameraOrientation - the fixed camera sensor orientation
     * @param mirrored - whether the camera image is mirrored
     * @return the rotation for the preview
     */
    fun getPreviewRotation(
        screenOrientation: CameraOrientation,
        cameraOrientation: CameraOrientation,
        mirrored: Boolean
    ): CameraOrientation {
        val screenDegrees = screenOrientation.degrees
        val cameraDegrees = cameraOrientation.degrees
        // Both branches reduce into 0..270 before converting. Example, mirrored with camera 270
        // and screen 90: (360 - 0) % 360 = 0.
        val degrees = if (mirrored) {
            (360 - (cameraDegrees + screenDegrees) % 360) % 360
        } else {
            (cameraDegrees - screenDegrees + 360) % 360
        }
        return OrientationConverter.fromDegrees(degrees)
    }

    /**
     * Calculates the frame rotation from the screen and camera sensor orientations.
     * @param screenOrientation - the current orientation of the screen
     * @param cameraOrientation - the fixed camera sensor orientation
     * @param mirrored - whether the camera image is mirrored
     * @return the frame rotation
     */
    fun getFrameRotation(
        screenOrientation: CameraOrientation,
        cameraOrientation: CameraOrientation,
        mirrored: Boolean
    ): CameraOrientation {
        val screenDegrees = screenOrientation.degrees
        val cameraDegrees = cameraOrientation.degrees
        // Image doesn't need to be mirrored
        val degrees = if (!mirrored) {
            (720 + screenDegrees - cameraDegrees) % 360
        } else {
            (720 - screenDegrees - cameraDegrees) % 360
        }
        return OrientationConverter.fromDegrees(degrees)
    }

    /**
     * Calculates the rotation for captured images.
     * @param deviceOrientation - the current orientation of the device
     * @param cameraOrientation - the fixed camera sensor orientation
     * @param mirrored - whether the camera image is mirrored
     * @return the capture rotation
     */
    fun getCaptureRotation(
        deviceOrientation: CameraOrientation,
        cameraOrientation: CameraOrientation,
        mirrored: Boolean
    ): CameraOrientation {
        val deviceDegrees = deviceOrientation.degrees
        val cameraDegrees = cameraOrientation.degrees
        // Both branches give 0..270 here. The caller then inverts it, so the value reaching
        // fromDegrees is 90..360.
        val degrees = if (mirrored) {
            (cameraDegrees - deviceDegrees + 360) % 360
        } else {
            (cameraDegrees + deviceDegrees) % 360
        }
        // A 0 result becomes 360, which fromDegrees accepts as Upright. Example: camera 90, device
        // 0, not mirrored gives 90, which becomes 270 (Deg270).
        return OrientationConverter.fromDegrees(360 - degrees)
    }
}
