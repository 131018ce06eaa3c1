package kerry.express.th.mobile.tracking.api.pojo.billing.addbilling

import com.squareup.moshi.Json as JsonKey

/**
 * Fields default to empty strings rather than null and are mutable, so a form can fill them in
 * step by step; unset fields serialize as "" instead of null.
 */
data class AddBillingRequest(
    @JsonKey(name = "name")
    var name: String? = "",
    @JsonKey(name = "email")
    var email: String? = "",
    @JsonKey(name = "phoneNo")
    var phoneNo: String? = "",
    @JsonKey(name = "address")
    var address: String? = "",
    @JsonKey(name = "zipCode")
    var zipCode: String? = "",
    @JsonKey(name = "branchCode")
    var branchCode: String? = "",
    @JsonKey(name = "taxType")
    var taxType: String? = "",
    @JsonKey(name = "taxID")
    var taxID: String? = ""
)
