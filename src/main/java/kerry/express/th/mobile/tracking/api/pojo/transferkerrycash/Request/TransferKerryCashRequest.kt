/*
 * Moshi request body that carries the number of points to transfer under the JSON key
 * "pointTranfer".
 */
package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request

import com.squareup.moshi.Json

data class TransferKerryCashRequest(
        @Json(name = "pointTranfer")
        val pointTranfer: Int? = null)
