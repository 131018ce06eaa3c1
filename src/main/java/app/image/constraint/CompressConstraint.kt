package app.image.constraint

import android.graphics.Bitmap
import app.image.util.ImageUtils
import java.io.File

/**
 * Applies one fixed resize and re-encode; after the first compress call it reports done for every
 * file.
 */
class CompressConstraint(
  private val width: Int, private val height: Int,
  private val format: Bitmap.CompressFormat, private val quality: Int
) : ImageConstraint {

  private var compressed = false

  override fun compress(imageFile: File): File {
    // Decode at the target size, adjust the bitmap, then write it back over the file.
    val imageCompressed = ImageUtils.overwrite(
      imageFile, ImageUtils.adjustBitmap(imageFile, ImageUtils.decodeSampledBitmap(imageFile, width, height)),
      format, quality
    )

    // The flag is per instance, not per file, so it stays true for any file checked later.
    this.compressed = true
    return imageCompressed
  }

  override fun isCompressed(imageFile: File): Boolean {
    return compressed
  }
}
