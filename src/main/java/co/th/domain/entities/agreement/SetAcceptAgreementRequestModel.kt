/*
 * Immutable data holder of three nullable values: appepted flag, applicationName and functionName.
 */
package co.th.domain.entities.agreement

data class SetAcceptAgreementRequestModel(
	val appepted: Boolean?,
	val applicationName: String?,
	val functionName: String?
)
