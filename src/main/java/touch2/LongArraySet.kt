/*
 * Keeps distinct longs in insertion order in a growable LongArray, where size marks how many
 * leading slots count. Lookups and removals scan linearly, and a removal shifts the later entries
 * left; clear keeps the capacity.
 */
package touch2

import pointer.PointerIds
import kotlin.math.max

class LongArraySet {
    private var size = 0

    private var values = LongArray(2)

    /**
     * A duplicate is rejected with false; a new value goes into slot size, and the array grows if
     * needed.
     */
    fun add(value: Long): Boolean {
        return if (contains(value)) false else {
            setAt(size, value)
            true
        }
    }

    fun append(value: Long): Boolean = add(value)
    fun clear() { size = 0 }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) return true
        }
        return false
    }

    // Stored values are passed through PointerIds when read back.
    fun get(i: Int): Long = PointerIds.create(values[i])

    fun getSize(): Int = size

    fun isEmpty(): Boolean = size == 0

    fun remove(value: Long): Boolean {
        for (i in 0 until size) {
            if (value == get(i)) {
                removeAt(i)
                return true
            }
        }
        return false
    }

    fun delete(value: Long): Boolean = remove(value)

    fun removeAt(i: Int): Boolean {
        if (i < size) {
            for (index in i until size - 1) {
                values[index] = values[index + 1]
            }
            size--
            return true
        }
        return false
    }

    fun setAt(i: Int, value: Long) {
        if (i >= values.size) {
            // The array grows to the larger of i + 1 and double its capacity: with capacity 2,
            // setAt(2) gives 4, and setAt(9) on capacity 4 gives 10.
            values = values.copyOf(max(i + 1, values.size * 2))
        }
        values[i] = value
        if (i >= size) size = i + 1
    }
}
