/*
 * Keeps one CaptureController for each composition position, across recompositions.
 */
package capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
