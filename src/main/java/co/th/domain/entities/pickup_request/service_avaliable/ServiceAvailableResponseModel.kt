/*
 * Holds one service's availability result: an active flag, identifiers, descriptive text and a
 * cut-off string, all nullable.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class ServiceAvailableResponseModel(
	val isActive: Boolean?,
	val remark: String?,
	val serviceDescription: String?,
	val serviceId: String?,
	val cutOff: String?,
	val serviceName: String?
)
