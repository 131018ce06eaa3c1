/*
 * A generic wrapper holding a single model value of any type.
 */
package app.presentation

data class Params<T>(val model: T)
