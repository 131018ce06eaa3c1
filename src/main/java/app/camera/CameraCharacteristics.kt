package app.camera

import device.orientation.CameraOrientation

/**
 * A wrapper class for android.hardware.Camera characteristics.
 *
 * @param cameraId The camera id representative to the camera.
 * @param lensPosition The camera lens facing.
 * @param cameraOrientation The camera's sensor orientation.
 * @param isMirrored Returns `true` if the camera transforms a captured image to a mirrored
 * coordinate system. This applies to front-facing cameras.
 */
class CameraCharacteristics(
    val cameraId: Int,
    val lensPosition: LensPosition,
    val cameraOrientation: CameraOrientation,
    val isMirrored: Boolean
) {

    /**
     * @inheritDoc
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraCharacteristics) {
            return false
        }
        // Equality compares all four fields, matching the fields hashed below so equal objects
        // share a hash code.
        return cameraId == other.cameraId &&
                lensPosition == other.lensPosition &&
                cameraOrientation == other.cameraOrientation &&
                isMirrored == other.isMirrored
    }

    /**
     * @inheritDoc
     */
    override fun hashCode(): Int {
        // Standard 31-multiplier hash; for example cameraId 1 starts at 1, then each field folds
        // in as 31 times the running result plus its hash.
        var result = cameraId
        result = 31 * result + lensPosition.hashCode()
        result = 31 * result + cameraOrientation.hashCode()
        // The boolean contributes 1 or 0 so mirrored and non-mirrored instances differ.
        result = 31 * result + if (isMirrored) 1 else 0
        return result
    }

    /**
     * Returns a string representation of these characteristics.
     */
    override fun toString(): String {
        return "Characteristics(cameraId=$cameraId" +
                ", lensPosition=$lensPosition" +
                ", cameraOrientation=$cameraOrientation" +
                ", isMirrored=$isMirrored" +
                ")"
    }
}
