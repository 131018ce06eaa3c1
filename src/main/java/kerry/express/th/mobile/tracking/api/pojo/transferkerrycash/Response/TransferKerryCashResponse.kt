/*
 * Moshi response wrapper that pairs a Result with a Message. The Message type here is imported
 * from the point_history package, not the Message class in this package.
 */
package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class TransferKerryCashResponse(
        @Json(name = "result")
        val result: Result? = null,

        @Json(name = "message")
        val message: Message? = null)
