package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and has a default, so any key may be absent. The list fields default to
 * empty but are still typed nullable, so readers must treat both null and an empty list as "none".
 */
data class LocationDetailResponse(
    @field: c_2("additionalServices") val additionalServices: List<AdditionalService>? = emptyList(),
    @field: c_2("availableServices") val availableServices: List<AvailableService>? = emptyList(),
    @field:c_2("code") val code: String? = null,
    @field:c_2("branch") val  branch: String? = null,
    @field:c_2("distance") val distance: Double? = null,
    @field:c_2("group") val group: String? = null,
    @field:c_2("latitude") val latitude: Double? = null,
    @field:c_2("location") val location: Location? = null,
    @field:c_2("longitude") val longitude: Double? = null,
    @field:c_2("name") val name: LocalizeModel? = null,
    @field:c_2("no") val no: String? = null,
    @field:c_2("openHour") val openHour: List<OpenHour>? = emptyList(),
    @field:c_2("openHourList") val openHourList: List<OpenHourList>? = emptyList(),
    @field:c_2("status") val status: Status? = null,
    @field:c_2("telePhone1") val telePhone1: String? = null,
    @field:c_2("telePhone2") val telePhone2: String? = null,
    @field:c_2("type") val type: LocalizeModel? = null
){
    /**
     * This has the same shape as AvailableService but is a separate type. Changing one does not
     * change the other.
     */
    data class AdditionalService(
        @field:c_2("description")
        val description: LocalizeModel? = null,
        @field:c_2("name")
        val name: LocalizeModel? = null,
        @field:c_2("rowNo")
        val rowNo: Int? = null,
        @field:c_2("serviceCode")
        val serviceCode: String? = null
    )

    data class AvailableService(
        @field:c_2("description")
        val description: LocalizeModel? = null,
        @field:c_2("name")
        val name: LocalizeModel? = null,
        @field:c_2("rowNo")
        val rowNo: Int? = null,
        @field:c_2("serviceCode")
        val serviceCode: String? = null
    )

    /**
     * This holds only the postal address. The coordinates are latitude and longitude on the
     * enclosing response.
     */
    data class Location(
        @field:c_2("address")
        val address: LocalizeModel? = null,
        @field:c_2("district")
        val district: LocalizeModel? = null,
        @field:c_2("province")
        val province: LocalizeModel? = null,
        @field:c_2("shortAddress")
        val shortAddress: LocalizeModel? = null,
        @field:c_2("subDistrict")
        val subDistrict: LocalizeModel? = null,
        @field:c_2("postCode")
        val postCode: String? = null
    )

    /**
     * Here day and openTime are localized, while cutOffTime stays a plain string.
     */
    data class OpenHour(
        @field:c_2("cutOffTime")
        val cutOffTime: String? = null,
        @field:c_2("day")
        val day: LocalizeModel? = null,
        @field:c_2("openTime")
        val openTime: LocalizeModel? = null
    )

    /**
     * Unlike OpenHour, every time and weekday field here is a plain string with no localization.
     */
    data class OpenHourList(
        @field:c_2("closeTime")
        val closeTime: String? = null,
        @field:c_2("cutOffTime")
        val cutOffTime: String? = null,
        @field:c_2("openTime")
        val openTime: String? = null,
        @field:c_2("weekDay")
        val weekDay: String? = null
    )

    /**
     * isOpenNow and isTemporaryClosed are nullable, so null means unknown and must not be read as
     * false.
     */
    data class Status(
        @field:c_2("description")
        val description: LocalizeModel? = null,
        @field:c_2("isOpenNow")
        val isOpenNow: Boolean? = null,
        @field:c_2("isTemporaryClosed")
        val isTemporaryClosed: Boolean? = null
    )

}
