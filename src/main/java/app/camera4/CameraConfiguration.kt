package app.camera4

import camera.preview.PreviewFrame
import camera.selector.AntiBandingSelectors
import camera.selector.ExposureSelectors
import camera.selector.FlashSelectors
import camera.selector.FocusSelectors
import camera.selector.JpegSelectors
import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.a
import io.fotoapparat.selector.b
import io.fotoapparat.selector.firstAvailable
import kotlin.jvm.JvmStatic

/**
 * Camera configuration.
 *
 * This class holds the selectors for the parameters
 * used by the camera of the device.
 *
 * To use the default configuration, just call [CameraConfiguration.createDefault].
 */
data class CameraConfiguration(

        /**
         * Selector for the [Flash] mode.
         */
        override val flashMode: (Iterable<Flash>) -> Flash = FlashSelectors.default(),

        /**
         * Selector for the [FocusMode].
         */
        override val  focusMode: (Iterable<FocusMode>) -> FocusMode = firstAvailable(
                FocusSelectors.autoFocus(),
                FocusSelectors.continuous(),
                FocusSelectors.fixed(),
                FocusSelectors.infinity()
        ),

        /**
         * Selector for the JPEG quality.
         */
        val jpegQuality: (IntRange) -> Int = JpegSelectors.quality(90),

        /**
         * Selector for the exposure compensation.
         */
        override val exposureCompensation: (IntRange) -> Int = ExposureSelectors.compensation(0),

        /**
         * Custom frame processor.
         */
        override val frameProcessor: ((PreviewFrame) -> Unit)? = null,

        /**
         * Selector for the [FpsRange].
         */
        override val previewFpsRange: (Iterable<FpsRange>) -> FpsRange = b(),

        /**
         * Selector for the [AntiBandingMode].
         */
        val antiBandingMode: (Iterable<AntiBandingMode>) -> AntiBandingMode = firstAvailable(
                AntiBandingSelectors.auto(),
                AntiBandingSelectors.off(),
                AntiBandingSelectors.hz50(),
                AntiBandingSelectors.hz60()
        ),

        /**
         * Selector for the sensor sensitivity
         */
        override val sensorSensitivity: ((Iterable<Int>) -> Int)? = null,

        /**
         *  The selector for the picture [Resolution].
         */
        override val pictureResolution: (Iterable<Resolution>) -> Resolution = a(),

        /**
         *  The selector for the preview [Resolution].
         */
        override val previewResolution: (Iterable<Resolution>) -> Resolution = a()

) : CameraSettings {



    /**
     * The default is the no-argument constructor, so every default above applies: JPEG quality 90,
     * exposure compensation 0, and no frame processor or sensor sensitivity selector.
     */
    companion object {

        /**
         * Provides default camera configuration.
         */
        @JvmStatic
        fun createDefault(): CameraConfiguration = CameraConfiguration()

    }

}
