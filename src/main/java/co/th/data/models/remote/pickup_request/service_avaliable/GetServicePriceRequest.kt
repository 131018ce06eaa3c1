/*
 * Request body for asking service prices, serialized with Gson: the sender's coordinates, postcode
 * and province, a list of packages with dimensions and weight, the selected service and candidate
 * service types with estimated pickup dates.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

data class GetServicePriceRequest(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("packageList")
    val packageList: List<Package?>?,
    @SerializedName("selectedService")
    val selectedService: String?,
    @SerializedName("senderPostalCode")
    val senderPostalCode: String?,
    @SerializedName("senderProvince")
    val senderProvince: String?,
    @SerializedName("serviceTypes")
    val serviceTypes: List<ServiceType?>?,
    @SerializedName("totalPackageAmount")
    val totalPackageAmount: Int?
) {
    /**
     * Each package carries its own recipient postcode and province, so one request can price
     * packages bound for different destinations.
     */
    data class Package(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("height")
        val height: Int?,
        @SerializedName("length")
        val length: Int?,
        @SerializedName("packageSize")
        val packageSize: String?,
        @SerializedName("recipientPostalCode")
        val recipientPostalCode: String?,
        @SerializedName("recipientProvince")
        val recipientProvince: String?,
        @SerializedName("weight")
        val weight: Double?,
        @SerializedName("width")
        val width: Int?
    )

    /**
     * Pickup dates are plain strings, and no format is checked here.
     */
    data class ServiceType(
        @SerializedName("estimatePickupDate")
        val estimatePickupDate: String?,
        @SerializedName("estimatePickupDateDetail")
        val estimatePickupDateDetail: String?,
        @SerializedName("type")
        val type: String?
    )
}
