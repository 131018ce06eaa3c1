package co.th.data.models.remote.otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still maps; callers
 * must null-check before use. The serialized names come from the c_2 annotations, not the property
 * names.
 */
data class ReceiveOptResponse(
    @c_2("createdDate")
    val createdDate: String? = null,
    @c_2("createdDateTimestamp")
    val createdDateTimestamp: Long? = null,
    @c_2("expiryDate")
    val expiryDate: String? = null,
    @c_2("expiryDateTimestamp")
    val expiryDateTimestamp: Long? = null,
    @c_2("initiateSource")
    val initiateSource: String? = null,
    @c_2("module")
    val module: String? = null,
    @c_2("recipient")
    val recipient: String? = null,
    @c_2("recipientType")
    val recipientType: String? = null,
    @c_2("reference")
    val reference: String? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("statusDetail")
    val statusDetail: String? = null,
    @c_2("token")
    val token: String? = null
)
