/*
 * Defines the two lens setups for the Fotoapparat camera, each pairing a lens selector with a
 * CameraConfiguration. Because the class is sealed, Front and Back are its only variants. Both
 * prefer the highest-resolution wide-ratio preview, fall back to standard ratio, pick the highest
 * frame rate and keep the flash off. They differ only in focus mode and frame processing.
 */
package kerry.express.th.mobile.tracking.ui.camera

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusVideo
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.wideRatio

sealed class Camera(val selector: Iterable<LensPosition>.() -> LensPosition?, val configuration: CameraConfiguration) {

    /**
     * firstAvailable picks fixed focus when the front lens supports it, otherwise autoFocus.
     */
    object Front : Camera(
            selector = front(),
            configuration = CameraConfiguration(
                    previewResolution = firstAvailable(wideRatio(highestResolution()), standardRatio(highestResolution())),
                    previewFpsRange = highestFps(),
                    flashMode = off(),
                    focusMode = firstAvailable(fixed(), autoFocus())
            )
    )

    /**
     * Back tries continuous video focus before autoFocus and sets an empty frameProcessor, so
     * preview frames are handed over but nothing is done with them.
     */
    object Back : Camera(
            selector = back(),
            configuration = CameraConfiguration(
                    previewResolution = firstAvailable(wideRatio(highestResolution()), standardRatio(highestResolution())),
                    previewFpsRange = highestFps(),
                    flashMode = off(),
                    focusMode = firstAvailable(continuousFocusVideo(), autoFocus()),
                    frameProcessor = { }
            )
    )
}
