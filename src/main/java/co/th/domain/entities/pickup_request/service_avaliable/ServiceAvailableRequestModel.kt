/*
 * Describes a service-availability request: sender location and postal code, totals, and a
 * nullable list of packages with per-entry size, weight and recipient.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class ServiceAvailableRequestModel(
	val bookingType: String?,
	val latitude: Double?,
	val longitude: Double?,
	val packageList: List<Package?>?,
	val senderPostalCode: String?,
	val totalDue: Double?,
	val totalPackageAmount: Int?
){
	data class Package(
		val amount: Int?,
		val height: Int?,
		val length: Int?,
		val packageSize: String?,
		val recipientName: String?,
		val recipientPostalCode: String?,
		val weight: Double?,
		val width: Int?
	)
}
