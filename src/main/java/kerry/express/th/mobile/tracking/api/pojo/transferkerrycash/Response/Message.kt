/*
 * Moshi model that holds one message under the JSON keys "th" and "en", either of which may be
 * absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response

import com.squareup.moshi.Json

data class Message(
        @Json(name = "th")
        val th: String? = null,

        @Json(name = "en")
        val en: String? = null)
