/*
 * Iterates a LongSparseArray's keys by index from 0 to size() - 1, which yields them in ascending
 * key order.
 */
package app.pool

import android.annotation.SuppressLint
import android.util.LongSparseArray
import kotlin.collections.LongIterator

/**
 * Iterates over the keys in a [LongSparseArray].
 */
fun <T> LongSparseArray<T>.sparseArrayKeys() = object : LongIterator() {
    private var index = 0

    @SuppressLint("ClassVerificationFailure")
    override fun nextLong() = keyAt(index++)

    @SuppressLint("ClassVerificationFailure")
    override fun hasNext() = index < size()
}
