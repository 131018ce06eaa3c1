/*
 * Immutable data holder of one nullable value, loyaltyMemberId, with value-based equality.
 */
package co.th.domain.entities.agreement

data class SetAcceptAgreementResponseModel(
	val loyaltyMemberId: Int?
)
