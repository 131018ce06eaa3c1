/*
 * Marker interface for read-only sets covariant in their element type.
 */
package persistent

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
