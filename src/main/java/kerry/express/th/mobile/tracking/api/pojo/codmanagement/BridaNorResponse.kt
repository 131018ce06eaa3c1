package kerry.express.th.mobile.tracking.api.pojo.codmanagement

import com.squareup.moshi.Json

/**
 * A missing "BridaNor" key leaves bridaNor null rather than an empty list.
 */
data class BridaNorResponse(@Json(name = "BridaNor") val bridaNor: List<BridaNor>? = null)
