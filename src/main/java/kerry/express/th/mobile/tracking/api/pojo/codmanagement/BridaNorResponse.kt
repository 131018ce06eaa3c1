package kerry.express.th.mobile.tracking.api.pojo.codmanagement

import com.squareup.moshi.Json as JsonKey

/**
 * A missing "BridaNor" key leaves bridaNor null rather than an empty list.
 */
data class BridaNorResponse(@JsonKey(name = "BridaNor") val bridaNor: List<BridaNor>? = null)
