/*
 * Carries an estimated delivery date as two nullable display strings, keyed "th" and "en".
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json

data class EstimateDeliveryDateDisplay (

        @field:Json(name = "th")
        val th: String? = null,

        @field:Json(name = "en")
        val en: String? = null
)
