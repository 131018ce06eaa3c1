package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request

import com.squareup.moshi.Json as JsonKey

/**
 * The JSON key keeps the spelling "pointTranfer", so renaming the field must leave the annotation
 * alone.
 */
data class TransferKerryCashRequest(
        @JsonKey(name = "pointTranfer")
        val pointTranfer: Int? = null)
