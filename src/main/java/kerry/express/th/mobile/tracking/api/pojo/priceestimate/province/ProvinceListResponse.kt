/*
 * Pairs a province with a postal code from JSON; the province type is the one from the booking
 * shipatshop scllocation package.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.province

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import com.squareup.moshi.Json

data class ProvinceListResponse(
        @Json(name = "province") val province: Province? = null,
        @Json(name = "postalCode") val postalCode: String? = null
)
