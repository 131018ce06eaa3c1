/*
 * Declares a list whose add, remove, set and filter operations each return a PersistentList. It
 * also declares a builder that works as a MutableList and produces a PersistentList from build.
 */
package persistent

interface PersistentList<E> : ImmutableList<E>, ImmutableCollection<E> {
    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }

    fun add(element: E): PersistentList<E>

    fun add(index: Int, element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun builder(): PersistentListBuilder<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    operator fun set(index: Int, element: E): PersistentList<E>

    fun filter(predicate: (E) -> Boolean): PersistentList<E>
}
