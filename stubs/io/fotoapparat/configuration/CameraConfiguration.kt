// Stand-in for Fotoapparat (camera library, not served; this host has no camera): the settings a camera is opened with.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

/** Each setting is a selector that picks one of the values the camera offers. */
data class CameraConfiguration(
    val flashMode: Iterable<Flash>.() -> Flash? = { firstOrNull() },
    val focusMode: Iterable<FocusMode>.() -> FocusMode? = { firstOrNull() },
    val frameProcessor: ((Any) -> Unit)? = null,
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = { firstOrNull() },
    val previewResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() },
    val pictureResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() }
)
