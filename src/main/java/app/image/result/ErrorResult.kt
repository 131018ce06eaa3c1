/*
 * Failed image result carrying the error, an optional key and the data source; results are equal
 * when all three match, and a null key hashes as 0.
 */
package app.image.result

import coil.decode.DataSource
import coil.decode.e_2

class ErrorResult(
  val throwable: e_2,
  private val key: String?,
  val dataSource: DataSource
) : ImageResult() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ErrorResult &&
      throwable == other.throwable &&
      key == other.key &&
      dataSource == other.dataSource
  }

  override fun hashCode(): Int {
    var result = throwable.hashCode()
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + dataSource.hashCode()
    return result
  }
}
