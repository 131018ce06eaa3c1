/*
 * Keeps added image constraints in insertion order and exposes them read-only.
 */
package app.image.constraint

class ConstraintList {

  private val list = ArrayList<ImageConstraint>()

  fun addConstraint(constraint: ImageConstraint) {
    list.add(constraint)
  }

  fun getConstraints(): List<ImageConstraint> = list
}
