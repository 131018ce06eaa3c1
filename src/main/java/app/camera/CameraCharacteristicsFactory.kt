package app.camera

import android.hardware.Camera
import device.orientation.OrientationConverter

/**
 * A factory that creates [CameraCharacteristics] given [cameraId].
 */
internal object CameraCharacteristicsFactory {

    /**
     * Get the [CameraCharacteristics] for the given [cameraId].
     *
     * @param cameraId The camera id to query.
     * @return The [CameraCharacteristics].
     */
    fun create(cameraId: Int): CameraCharacteristics {
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)

        // The mirror flag derives from the lens position, so only front-facing cameras report as
        // mirrored.
        val lensPosition: LensPosition = CameraFacingMapper.fromFacing(cameraInfo.facing)
        // Sensor orientation in degrees, such as 90 or 270, is converted to the orientation type
        // before storing.
        return CameraCharacteristics(
            cameraId,
            lensPosition,
            OrientationConverter.fromDegrees(cameraInfo.orientation),
            lensPosition == LensPosition.Front
        )
    }
}
