/*
 * Billing details sent as JSON, each a mutable String that defaults to empty, so fields left unset
 * go out as empty strings instead of being omitted.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.addbilling

import com.squareup.moshi.Json

data class AddBillingRequest(
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "email")
    var email: String? = "",
    @Json(name = "phoneNo")
    var phoneNo: String? = "",
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "zipCode")
    var zipCode: String? = "",
    @Json(name = "branchCode")
    var branchCode: String? = "",
    @Json(name = "taxType")
    var taxType: String? = "",
    @Json(name = "taxID")
    var taxID: String? = ""
)
