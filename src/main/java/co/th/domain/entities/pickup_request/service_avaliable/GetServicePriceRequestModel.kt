/*
 * Immutable holder for a price query: sender location, packages and requested service types, all
 * nullable and unvalidated.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class GetServicePriceRequestModel(
    val latitude: Double?,
    val longitude: Double?,
    val packageList: List<Package>?,
    val selectedService: String?,
    val senderPostalCode: String?,
    val senderProvince: String?,
    val serviceTypes: List<ServiceType>?,
    val totalPackageAmount: Int?
) {
    /**
     * Each package has its own recipient postal details; dimensions are whole numbers, weight may
     * be fractional.
     */
    data class Package(
        val amount: Int?,
        val height: Int?,
        val length: Int?,
        val packageSize: String?,
        val recipientPostalCode: String?,
        val recipientProvince: String?,
        val weight: Double?,
        val width: Int?
    )

    /**
     * Pickup dates stay plain strings, unparsed here.
     */
    data class ServiceType(
        val estimatePickupDate: String?,
        val estimatePickupDateDetail: String?,
        val type: String?
    )
}
