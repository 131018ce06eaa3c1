/*
 * Pairs a numeric id with a Boolean value as an immutable data class.
 */
package app.terms

data class TermAndConditionModel (
    val id: Int,
    val value: Boolean,
)
