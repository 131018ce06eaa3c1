/*
 * Marks a type that exposes an integer number through one property.
 */
package numbered

internal interface Numbered {
    val number: Int
}
