/*
 * Describes the JSON body for creating a shipment: one sender, a list of recipients and a
 * consignment number, with each recipient carrying its own parcel details. Gson names every JSON
 * key through @SerializedName, and every field may be null.
 */
package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName

data class CreateShipmentRequest(
    @SerializedName("recipients") val recipients: List<Recipient>?,
    @SerializedName("sender") val sender: Sender?,
    @SerializedName("consigmentNo") val consigmentNo: String?
) {
    /**
     * Used only inside Recipient, so each recipient has its own parcel measurements.
     */
    data class Dimension(
        @SerializedName("width") val width: Double?,
        @SerializedName("length") val length: Double?,
        @SerializedName("height") val height: Double?,
    )

    data class Product(
        @SerializedName("productName") val productName: String?
    )

    /**
     * Each entry carries its own COD amount, weight, item type and optional address-book link.
     */
    data class Recipient(
        @SerializedName("bridaNorId") val bridaNorId: String?,
        @SerializedName("codAmount") val codAmount: Double?,
        @SerializedName("fullAddress") val fullAddress: String?,
        @SerializedName("fullName") val fullName: String?,
        @SerializedName("locationId") val locationId: Int?,
        @SerializedName("mobileNo") val mobileNo: String?,
        @SerializedName("sclLocation") val sclLocation: String?,
        @SerializedName("product") val product: Product?,
        @SerializedName("weight") val weight: Double?,
        @SerializedName("itemTypeId") val itemTypeId: Int?,
        @SerializedName("dimension") val dimension: Dimension?,
        @SerializedName("saveAddress") val saveAddress: Boolean?,
        @SerializedName("addressBookId") val addressBookId: Int?,
    )

    /**
     * The name key here is "fullname" in lowercase, unlike Recipient's "fullName", so the two
     * classes cannot share one key set.
     */
    data class Sender(
        @SerializedName("fullname") val fullName: String?,
        @SerializedName("mobileNo") val mobileNo: String?,
        @SerializedName("fullAddress") val fullAddress: String?,
        @SerializedName("locationId") val locationId: Int?,
        @SerializedName("setDefault") val setDefault: Boolean?,
        @SerializedName("addressBookId") val addressBookId: Int?,
    )
}
