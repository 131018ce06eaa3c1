package app.pool

/**
 * [ArrayPool] whose operations are guarded by a lock.
 */

open class SynchronizedArrayPool<T : Any>(maxSize: Int) : ArrayPool<T>(maxSize) {
    /**
     * Private lock object, so outside code cannot hold this monitor and stall the pool.
     */
    private val lock = Any()
    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }
}
