/*
 * Carries an optional screen name for requesting terms and conditions.
 */
package co.th.domain.entities.term_and_condition

data class GetTermAndConditionRequestModel(
    val screenName: String? = null,
)
