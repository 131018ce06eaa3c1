package kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req

import com.squareup.moshi.Json

/**
 * Request body for COD registration. Every field defaults to an empty string rather than null, so
 * an unset field is still sent under its Json name as "" and is never dropped. The key names
 * must match the server's names exactly, because renaming a Kotlin property does not change the
 * key.
 */
data class LandaDorRequest(
    @field:Json(name = "bankAccountName")
    val bankAccountName: String = "",
    @field:Json(name = "bankCode")
    val bankCode: String = "",
    @field:Json(name = "citizenType")
    val citizenType: String = "",
    @field:Json(name = "bankBranch")
    val bankBranch: String = "",
    @field:Json(name = "name")
    val name: String = "",
    @field:Json(name = "bankAccountNo")
    val bankAccountNo: String = "",
    @field:Json(name = "bankName")
    val bankName: String = "",
    @field:Json(name = "mobileNo")
    val mobileNo: String = "",
    @field:Json(name = "type")
    val type: String = "",
    @field:Json(name = "billingAddress")
    val billingAddress: String? = "",
    @field:Json(name = "billingBranchCode")
    val billingBranchCode: String? = "",
    @field:Json(name = "billingZipCode")
    val billingZipCode: String? = "",
    @field:Json(name = "taxType")
    val taxType: String? = "",
    @field:Json(name = "taxId")
    val taxId: String = "",
    @field:Json(name = "email")
    val email: String = ""
)
