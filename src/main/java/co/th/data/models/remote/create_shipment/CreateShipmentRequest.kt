package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nested types are declared inside this class, so outside code refers to them as
 * CreateShipmentRequest.Recipient and the like.
 */
data class CreateShipmentRequest(
    @c_2("recipients") val recipients: List<Recipient>?,
    @c_2("sender") val sender: Sender?,
    @c_2("consigmentNo") val consigmentNo: String?
) {
    data class Dimension(
        @c_2("width") val width: Double?,
        @c_2("length") val length: Double?,
        @c_2("height") val height: Double?,
    )

    data class Product(
        @c_2("productName") val productName: String?
    )

    /**
     * Every field is nullable, so any subset may be left unset, and nothing in this class checks
     * that codAmount or weight are positive.
     */
    data class Recipient(
        @c_2("bridaNorId") val bridaNorId: String?,
        @c_2("codAmount") val codAmount: Double?,
        @c_2("fullAddress") val fullAddress: String?,
        @c_2("fullName") val fullName: String?,
        @c_2("locationId") val locationId: Int?,
        @c_2("mobileNo") val mobileNo: String?,
        @c_2("sclLocation") val sclLocation: String?,
        @c_2("product") val product: Product?,
        @c_2("weight") val weight: Double?,
        @c_2("itemTypeId") val itemTypeId: Int?,
        @c_2("dimension") val dimension: Dimension?,
        @c_2("saveAddress") val saveAddress: Boolean?,
        @c_2("addressBookId") val addressBookId: Int?,
    )

    /**
     * The string passed for fullName here is "fullname", lowercase, while Recipient passes
     * "fullName"; the two classes do not share one spelling.
     */
    data class Sender(
        @c_2("fullname") val fullName: String?,
        @c_2("mobileNo") val mobileNo: String?,
        @c_2("fullAddress") val fullAddress: String?,
        @c_2("locationId") val locationId: Int?,
        @c_2("setDefault") val setDefault: Boolean?,
        @c_2("addressBookId") val addressBookId: Int?,
    )
}
