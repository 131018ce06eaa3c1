/*
 * Contract for a compression step and whether it has already run.
 */
package app.image.constraint

import java.io.File

interface ImageConstraint {

  fun compress(imageFile: File): File

  fun isCompressed(imageFile: File): Boolean
}
