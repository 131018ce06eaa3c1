package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still maps; callers
 * must null-check before use. The serialized names come from the SerializedName annotations, not the property
 * names.
 */
data class ReceiveOptResponse(
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("createdDateTimestamp")
    val createdDateTimestamp: Long? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("expiryDateTimestamp")
    val expiryDateTimestamp: Long? = null,
    @SerializedName("initiateSource")
    val initiateSource: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("recipient")
    val recipient: String? = null,
    @SerializedName("recipientType")
    val recipientType: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusDetail")
    val statusDetail: String? = null,
    @SerializedName("token")
    val token: String? = null
)
