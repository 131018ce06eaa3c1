/*
 * Sizes and checks NV21 camera preview frames. The public functions delegate to private helpers.
 */
package camera.preview

import android.graphics.ImageFormat
import android.hardware.Camera

fun getFrameSize(size: Camera.Size): Int = computeFrameSize(size)

fun assertNv21Format(parameters: Camera.Parameters) = checkNv21Format(parameters)

private fun computeFrameSize(size: Camera.Size): Int {
  val bitsPerByte = 8
  // NV21 uses 12 bits per pixel, so 640x480 gives 640*480*12/8 = 460800 bytes. Multiplying before
  // dividing avoids integer truncation.
  return size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / bitsPerByte
}

private fun checkNv21Format(parameters: Camera.Parameters) {
  // Any other preview format throws instead of returning.
  if (parameters.previewFormat != ImageFormat.NV21) {
    throw UnsupportedOperationException("Only NV21 preview format is supported")
  }
}
