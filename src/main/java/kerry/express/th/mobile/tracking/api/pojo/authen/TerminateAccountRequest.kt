package kerry.express.th.mobile.tracking.api.pojo.authen

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a wire name through SerializedName, so renaming the Kotlin property keeps the JSON
 * key.
 */
data class TerminateAccountRequest(
    @SerializedName("kcCustomerId")
    val kcCustomerId: Int?
)
