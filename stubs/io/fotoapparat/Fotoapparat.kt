// Stand-in for Fotoapparat (camera library, not served; this host has no camera): it keeps the chosen lens and settings; start reports that no camera is available and a picture never arrives.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.log.none
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

class Fotoapparat @JvmOverloads constructor(
    private val context: Context,
    private val view: CameraView,
    private val focusView: FocusView? = null,
    private var lensPosition: Any? = null,
    private var cameraConfiguration: Any? = null,
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger = none()
) {
    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = true
        logger.log("Fotoapparat: no camera on this device")
        cameraErrorCallback(CameraException("No camera is available"))
    }

    fun stop() {
        isStarted = false
    }

    fun autoFocus(): Fotoapparat = this

    fun takePicture(): PhotoResult = PhotoResult(PendingResult.never<Photo>())

    fun switchTo(lensPosition: Any?, cameraConfiguration: Any?) {
        this.lensPosition = lensPosition
        this.cameraConfiguration = cameraConfiguration
    }
}
