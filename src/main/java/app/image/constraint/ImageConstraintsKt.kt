/*
 * Adds a compress constraint, defaulting to 612x816 JPEG at quality 80.
 */
package app.image.constraint

import android.graphics.Bitmap

fun ConstraintList.addCompressConstraint(
  width: Int = 612, height: Int = 816,
  format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 80
) {

  addConstraint(CompressConstraint(width, height, format, quality = quality))
}
