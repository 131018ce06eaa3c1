/*
 * Successful image result carrying the drawable, whether it was sampled, and its data source;
 * equals and hashCode both use all three fields.
 */
package app.image.result

import android.graphics.drawable.Drawable
import coil.decode.DataSource

class DrawableResult(
  val drawable: Drawable,
  val isSampled: Boolean,
  val dataSource: DataSource
) : ImageResult() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is DrawableResult &&
      drawable == other.drawable &&
      isSampled == other.isSampled &&
      dataSource == other.dataSource
  }

  override fun hashCode(): Int {
    var result = drawable.hashCode()
    // Each step multiplies by 31 before adding the next field.
    result = 31 * result + isSampled.hashCode()
    result = 31 * result + dataSource.hashCode()
    return result
  }
}
