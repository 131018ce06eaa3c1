package store.corruption

import androidx.datastore.core.CorruptionException
import app.datastore.CorruptionHandler

/**
 * Basic implementation of [CorruptionHandler], which replaces the corrupted data with the new data
 * using the provided `produceNewData()` function.
 *
 * @param produceNewData function that generates new data to replace corrupted data.
 */
class ReplacingCorruptionHandler<T>(
    private val produceNewData: (exception: CorruptionException) -> T
) : CorruptionHandler<T> {
  /**
   * The result of produceNewData becomes the replacement value; if produceNewData throws, that
   * exception leaves handle instead.
   */
  override suspend fun handle(exception: CorruptionException): T {
    return produceNewData(exception)
  }
}
