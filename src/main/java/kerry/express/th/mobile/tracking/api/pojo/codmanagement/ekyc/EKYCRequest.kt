/*
 * Sends a bank code, account value and ID number under same-named JSON keys, each empty by
 * default.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc

import com.squareup.moshi.Json

data class EKYCRequest(
        @Json(name = "bankCode")
        val bankCode: String = "",
        @Json(name = "acctValue")
        val acctValue: String = "",
        @Json(name = "idNo")
        val idNo: String = ""
)
