/*
 * Moshi model of a transfer result. The point and cash totals default to 0.0 when their keys are
 * missing, but stay nullable, so an explicit JSON null still yields null.
 */
package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response

import com.squareup.moshi.Json

data class Result(
        @Json(name = "kerryPoint")
        val kerryPoint: Double? = 0.0,

        @Json(name = "kerryCash")
        val kerryCash: Double? = 0.0,

        @Json(name = "loyaltyNumber")
        val loyaltyNumber: String? = null)
