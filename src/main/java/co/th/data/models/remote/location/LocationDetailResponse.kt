/*
 * Holds a location's detail record as Gson reads it from JSON, with nothing computed on the way.
 * The top-level class keeps identifiers, coordinates, distance and phone numbers, and nests types
 * for services, address parts, opening hours and status. Each JSON key is bound to a backing
 * field, and every property is nullable.
 */
package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A missing list key therefore stays an empty list, but an explicit JSON null
 * overwrites it with null, so callers still need null checks.
 */
data class LocationDetailResponse(
    @field: SerializedName("additionalServices") val additionalServices: List<AdditionalService>? = emptyList(),
    @field: SerializedName("availableServices") val availableServices: List<AvailableService>? = emptyList(),
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("branch") val  branch: String? = null,
    @field:SerializedName("distance") val distance: Double? = null,
    @field:SerializedName("group") val group: String? = null,
    @field:SerializedName("latitude") val latitude: Double? = null,
    @field:SerializedName("location") val location: Location? = null,
    @field:SerializedName("longitude") val longitude: Double? = null,
    @field:SerializedName("name") val name: LocalizeModel? = null,
    @field:SerializedName("no") val no: String? = null,
    @field:SerializedName("openHour") val openHour: List<OpenHour>? = emptyList(),
    @field:SerializedName("openHourList") val openHourList: List<OpenHourList>? = emptyList(),
    @field:SerializedName("status") val status: Status? = null,
    @field:SerializedName("telePhone1") val telePhone1: String? = null,
    @field:SerializedName("telePhone2") val telePhone2: String? = null,
    @field:SerializedName("type") val type: LocalizeModel? = null
){
    /**
     * Has the same fields as AvailableService but is a separate type, so the two lists cannot be
     * mixed, and one cannot be passed where the other is expected.
     */
    data class AdditionalService(
        @field:SerializedName("description")
        val description: LocalizeModel? = null,
        @field:SerializedName("name")
        val name: LocalizeModel? = null,
        @field:SerializedName("rowNo")
        val rowNo: Int? = null,
        @field:SerializedName("serviceCode")
        val serviceCode: String? = null
    )

    data class AvailableService(
        @field:SerializedName("description")
        val description: LocalizeModel? = null,
        @field:SerializedName("name")
        val name: LocalizeModel? = null,
        @field:SerializedName("rowNo")
        val rowNo: Int? = null,
        @field:SerializedName("serviceCode")
        val serviceCode: String? = null
    )

    /**
     * Address parts come as LocalizeModel values, apart from postCode, which is a plain String.
     */
    data class Location(
        @field:SerializedName("address")
        val address: LocalizeModel? = null,
        @field:SerializedName("district")
        val district: LocalizeModel? = null,
        @field:SerializedName("province")
        val province: LocalizeModel? = null,
        @field:SerializedName("shortAddress")
        val shortAddress: LocalizeModel? = null,
        @field:SerializedName("subDistrict")
        val subDistrict: LocalizeModel? = null,
        @field:SerializedName("postCode")
        val postCode: String? = null
    )

    /**
     * Holds the day and open time as LocalizeModel values, while cutOffTime is a raw String.
     * OpenHourList carries the same schedule as plain strings.
     */
    data class OpenHour(
        @field:SerializedName("cutOffTime")
        val cutOffTime: String? = null,
        @field:SerializedName("day")
        val day: LocalizeModel? = null,
        @field:SerializedName("openTime")
        val openTime: LocalizeModel? = null
    )

    /**
     * Every time and the week day stay unparsed Strings, so any formatting or comparison is left
     * to the caller.
     */
    data class OpenHourList(
        @field:SerializedName("closeTime")
        val closeTime: String? = null,
        @field:SerializedName("cutOffTime")
        val cutOffTime: String? = null,
        @field:SerializedName("openTime")
        val openTime: String? = null,
        @field:SerializedName("weekDay")
        val weekDay: String? = null
    )

    /**
     * Each Boolean can be true, false or null, so an absent flag is not the same as false.
     */
    data class Status(
        @field:SerializedName("description")
        val description: LocalizeModel? = null,
        @field:SerializedName("isOpenNow")
        val isOpenNow: Boolean? = null,
        @field:SerializedName("isTemporaryClosed")
        val isTemporaryClosed: Boolean? = null
    )

}
