/*
 * Immutable data holder whose fields are all nullable, as are the list and each AcceptAgreement
 * entry in it.
 */
package co.th.domain.entities.agreement

data class GetAcceptAgreementResponseModel(
	val acceptAgreements: List<AcceptAgreement?>?,
	val applicationName: String?,
	val loyaltyMemberId: Int?,
	val mobileNumber: String?
) {
	data class AcceptAgreement(
		val accepted: Boolean?,
		val acceptedDate: String?,
		val functionName: String?
	)
}
