/*
 * Data holder pairing an integer id with a boolean value; equality compares both.
 */
package app.terms.model

data class TermAndConditionModel(
    val id: Int,
    val value: Boolean
)
