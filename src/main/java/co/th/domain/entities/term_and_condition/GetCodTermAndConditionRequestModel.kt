/*
 * Carries an optional source value for fetching Cod terms content.
 */
package co.th.domain.entities.term_and_condition

data class GetCodTermAndConditionRequestModel(
    val source: String? = null,
)
