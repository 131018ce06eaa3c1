/*
 * Keeps released objects in a fixed-capacity array used as a stack, so acquire returns the most
 * recently released one. It has no locking of its own; SynchronizedArrayPool adds that.
 */
package app.pool

/**
 * Simple implementation of a [Pool], based on an array, with the ability
 * to set the max size.
 */

open class ArrayPool<T : Any>(maxSize: Int) : Pool<T> {
    /**
     * Number of filled slots. Slots below size hold instances and all later slots are null.
     */
    private var size = 0
    private val pool: Array<Any?>

    init {
        // A maxSize of 0 or less throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * Compares by identity, so an equal but distinct object is not counted as present.
     */
    private operator fun contains(instance: T): Boolean {
        var i = 0
        val size = size
        while (i < size) {
            if (pool[i] === instance) {
                return true
            }
            i++
        }
        return false
    }

    override fun release(instance: T): Boolean {
        if (instance in this) {
            throw IllegalStateException("Already in the pool!")
        }
        val size = size
        val pool = pool
        if (size < pool.size) {
            pool[size] = instance
            this.size = size + 1
            return true
        }
        return false
    }

    /**
     * Example: with size 3, slot 2 is returned and nulled, and size becomes 2. An empty pool
     * returns null.
     */
    override fun acquire(): T? {
        var size = size
        if (size > 0) {
            val lastIndex = --size
            @Suppress("UNCHECKED_CAST")
            val result = pool[size] as T
            pool[lastIndex] = null
            this.size--
            return result
        }
        return null
    }
}
