package store.corruption

import androidx.datastore.core.CorruptionException
import app.datastore.CorruptionHandler

/** Default implementation of [CorruptionHandler], which throws the corruption exception. */
class RethrowingCorruptionHandler<T> : CorruptionHandler<T> {
  /**
   * Nothing is returned: the same CorruptionException propagates to the caller, so the read fails.
   */
  override suspend fun handle(exception: CorruptionException): T {
    throw exception
  }
}
