/*
 * Wraps an optional list of SubDistrictName entries, defaulting to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict

class SubDistrictResponse(
        val subDistrict: List<SubDistrictName>? = null
)
