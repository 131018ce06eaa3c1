/*
 * Carries an optional source value for a Cod terms-and-conditions check request.
 */
package co.th.domain.entities.term_and_condition

data class CheckCodTermAndConditionRequestModel(
    val source: String? = null,
)
