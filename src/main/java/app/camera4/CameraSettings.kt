/*
 * Declares each camera parameter as a selector function that picks one value from what the device
 * supports. The frame processor and sensor sensitivity may be null; CameraConfiguration gives
 * defaults for every member.
 */
package app.camera4

import camera.preview.PreviewFrame
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

interface CameraSettings {

    val flashMode: (Iterable<Flash>) -> Flash
    val focusMode: (Iterable<FocusMode>) -> FocusMode
    val exposureCompensation: (IntRange) -> Int
    val frameProcessor: ((PreviewFrame) -> Unit)?

    val previewFpsRange: (Iterable<FpsRange>) -> FpsRange

    val sensorSensitivity: ((Iterable<Int>) -> Int)?

    val pictureResolution: (Iterable<Resolution>) -> Resolution
    val previewResolution: (Iterable<Resolution>) -> Resolution

}
