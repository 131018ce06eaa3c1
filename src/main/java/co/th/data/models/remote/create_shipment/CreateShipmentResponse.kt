/*
 * Gson mapping of a create-shipment response: a batch number, one sender, and a list of
 * recipients. Each recipient carries its own address, an Scl block, a cash-on-delivery amount and
 * a tracking number. Every field is nullable, so callers must null-check each value after parsing.
 */
package co.th.data.models.remote.create_shipment

import com.google.gson.annotations.SerializedName

data class CreateShipmentResponse(
    @SerializedName("recipients")
    val recipients: List<Recipient>?,
    @SerializedName("sender")
    val sender: Sender?,
    @SerializedName("batchNo")
    val batchNo: String?
) {
    /**
     * codAmount is a Double, so a whole-number JSON value such as 150 reads back as 150.0.
     */
    data class Recipient(
        @SerializedName("address")
        val address: Address?,
        @SerializedName("bridaNorId")
        val bridaNorId: String?,
        @SerializedName("codAmount")
        val codAmount: Double?,
        @SerializedName("fullName")
        val fullName: String?,
        @SerializedName("mobileNo")
        val mobileNo: String?,
        @SerializedName("scl")
        val scl: Scl?,
        @SerializedName("trackingNo")
        val trackingNo: String?
    )

    /**
     * The JSON key is lowercase "subdistrict" while the property is subDistrict; the annotation
     * keeps them matched.
     */
    data class Address(
        @SerializedName("detail")
        val detail: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("postCode")
        val postCode: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("subdistrict")
        val subDistrict: String?
    )

    /**
     * Same address fields as Address, without id and with sclCode added.
     */
    data class Scl(
        @SerializedName("detail")
        val detail: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("postCode")
        val postCode: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("sclCode")
        val sclCode: String?,
        @SerializedName("subdistrict")
        val subDistrict: String?
    )

    /**
     * The sender's JSON key is all-lowercase "fullname", unlike the recipient's "fullName".
     */
    data class Sender(
        @SerializedName("fullname")
        val fullName: String?,
        @SerializedName("mobileNo")
        val mobileNo: String?
    )
}
