package app.util3

/**
 * Holds the COD type value.
 */
object CodType {
  /**
   * Plain string literal; compare it exactly, case included.
   */
  val codValue = "COD"
}
