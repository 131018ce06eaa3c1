/*
 * Request body that Gson turns into JSON for a service-availability check, carrying booking type,
 * sender coordinates and postal code, totals and one entry per package. With a default Gson
 * instance, null fields are left out of the output rather than sent as null.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

data class ServiceAvailableRequest(
    @SerializedName("bookingType")
    val bookingType: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("packageList")
    val packageList: List<Package?>?,
    @SerializedName("senderPostalCode")
    val senderPostalCode: String?,
    @SerializedName("totalDue")
    val totalDue: Double?,
    @SerializedName("totalPackageAmount")
    val totalPackageAmount: Int?
) {
    /**
     * Length, width and height are whole numbers while weight is a Double, and nothing here ties
     * amount to totalPackageAmount.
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
        @SerializedName("recipientName")
        val recipientName: String?,
        @SerializedName("weight")
        val weight: Double?,
        @SerializedName("width")
        val width: Int?
    )
}
