package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so any of them can be left null when building the request; packageList
 * and serviceTypes may also hold null entries.
 */
data class GetServicePriceRequest(
    @c_2("latitude")
    val latitude: Double?,
    @c_2("longitude")
    val longitude: Double?,
    @c_2("packageList")
    val packageList: List<Package?>?,
    @c_2("selectedService")
    val selectedService: String?,
    @c_2("senderPostalCode")
    val senderPostalCode: String?,
    @c_2("senderProvince")
    val senderProvince: String?,
    @c_2("serviceTypes")
    val serviceTypes: List<ServiceType?>?,
    @c_2("totalPackageAmount")
    val totalPackageAmount: Int?
) {
    /**
     * Height, length and width are whole numbers, while weight is a Double and can carry a
     * fractional value.
     */
    data class Package(
        @c_2("amount")
        val amount: Int?,
        @c_2("height")
        val height: Int?,
        @c_2("length")
        val length: Int?,
        @c_2("packageSize")
        val packageSize: String?,
        @c_2("recipientPostalCode")
        val recipientPostalCode: String?,
        @c_2("recipientProvince")
        val recipientProvince: String?,
        @c_2("weight")
        val weight: Double?,
        @c_2("width")
        val width: Int?
    )

    /**
     * The estimate fields are plain strings, and no date format is enforced here.
     */
    data class ServiceType(
        @c_2("estimatePickupDate")
        val estimatePickupDate: String?,
        @c_2("estimatePickupDateDetail")
        val estimatePickupDateDetail: String?,
        @c_2("type")
        val type: String?
    )
}
