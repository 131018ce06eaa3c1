/*
 * Marker interface for read-only collections covariant in their element type.
 */
package persistent

interface ImmutableCollection<out E> : Collection<E>
