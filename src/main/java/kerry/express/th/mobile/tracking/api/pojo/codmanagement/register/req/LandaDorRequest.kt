package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req

import com.squareup.moshi.Json as JsonKey

/**
 * Request body for COD registration. Every field defaults to an empty string rather than null, so
 * an unset field is still sent under its JsonKey name as "" and is never dropped. The key names
 * must match the server's names exactly, because renaming a Kotlin property does not change the
 * key.
 */
data class LandaDorRequest(
    @field:JsonKey(name = "bankAccountName")
    val bankAccountName: String = "",
    @field:JsonKey(name = "bankCode")
    val bankCode: String = "",
    @field:JsonKey(name = "citizenType")
    val citizenType: String = "",
    @field:JsonKey(name = "bankBranch")
    val bankBranch: String = "",
    @field:JsonKey(name = "name")
    val name: String = "",
    @field:JsonKey(name = "bankAccountNo")
    val bankAccountNo: String = "",
    @field:JsonKey(name = "bankName")
    val bankName: String = "",
    @field:JsonKey(name = "mobileNo")
    val mobileNo: String = "",
    @field:JsonKey(name = "type")
    val type: String = "",
    @field:JsonKey(name = "billingAddress")
    val billingAddress: String? = "",
    @field:JsonKey(name = "billingBranchCode")
    val billingBranchCode: String? = "",
    @field:JsonKey(name = "billingZipCode")
    val billingZipCode: String? = "",
    @field:JsonKey(name = "taxType")
    val taxType: String? = "",
    @field:JsonKey(name = "taxId")
    val taxId: String = "",
    @field:JsonKey(name = "email")
    val email: String = ""
)
