package kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc

import com.squareup.moshi.Json as JsonKey

/**
 * Body for the eKYC call; every field defaults to empty, so an omitted value is sent as an empty
 * string.
 */
data class EKYCRequest(
        @JsonKey(name = "bankCode")
        val bankCode: String = "",
        @JsonKey(name = "acctValue")
        val acctValue: String = "",
        @JsonKey(name = "idNo")
        val idNo: String = ""
)
