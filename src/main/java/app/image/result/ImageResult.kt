/*
 * Sealed base type for the drawable and error image results.
 */
package app.image.result

sealed class ImageResult {
}
