package kerry.express.th.mobile.tracking.api.pojo.authen

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a wire name through c_2, so renaming the Kotlin property keeps the JSON
 * key.
 */
data class TerminateAccountRequest(
    @c_2("kcCustomerId")
    val kcCustomerId: Int?
)
