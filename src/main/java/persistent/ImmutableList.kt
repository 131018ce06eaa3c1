/*
 * Declares a read-only list type and a view over a contiguous index range of another such list.
 * The view reads through to its source without copying any elements.
 */
package persistent

import counter.Buffer

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {
    class SubList<out E>(
        source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        init {
            Buffer.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        override val size: Int = toIndex - fromIndex

        private val source = source as ImmutableList<E>

        override fun get(index: Int): E {
            Buffer.checkElementIndex(index, size)

            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            Buffer.checkRangeIndexes(fromIndex, toIndex, size)

            // Nested views point back at the original source. For example, a view over 2..8 asked
            // for 1..3 becomes a view over 3..5 of the source.
            return SubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }
    }
}
