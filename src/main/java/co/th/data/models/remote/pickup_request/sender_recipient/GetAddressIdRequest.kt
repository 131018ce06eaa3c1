/*
 * Carries the district, subdistrict, province and postcode of both a sender and a recipient,
 * serialized by Gson under the keys named in each SerializedName.
 */
package co.th.data.models.remote.pickup_request.sender_recipient

import com.google.gson.annotations.SerializedName

/**
 * No defaults: all eight arguments must be passed, though each may be null.
 */
data class GetAddressIdRequest(
    @SerializedName("recipientDistrict")
    val recipientDistrict: String?,
    @SerializedName("recipientPostcode")
    val recipientPostcode: Int?,
    @SerializedName("recipientProvince")
    val recipientProvince: String?,
    @SerializedName("recipientSubDistrict")
    val recipientSubDistrict: String?,
    @SerializedName("senderDistrict")
    val senderDistrict: String?,
    @SerializedName("senderPostcode")
    val senderPostcode: Int?,
    @SerializedName("senderProvince")
    val senderProvince: String?,
    @SerializedName("senderSubDistrict")
    val senderSubDistrict: String?
)
