/*
 * Holds the functions result as one nullable string, not the list that the update request sends.
 */
package co.th.domain.entities.term_and_condition

data class UpdateTermAndConditionResponseModel(
    val functions: String? = null
)
