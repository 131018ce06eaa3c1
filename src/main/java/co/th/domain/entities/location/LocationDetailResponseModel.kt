/*
 * Immutable model of one location's details: identity, coordinates, address, offered services,
 * opening hours and current status, with display text held as LocalizeModel values. Top-level
 * properties are all nullable and default to null or an empty list, so an instance can be built
 * from partial data.
 */
package co.th.domain.entities.location

import co.th.common.base_localize.LocalizeModel

/**
 * The list properties default to an empty list but still accept null, so readers must handle both
 * null and empty.
 */
data class LocationDetailResponseModel(
    val additionalServices: List<AdditionalService>? = emptyList(),
    val availableServices: List<AvailableService>? = emptyList(),
    val code: String? = null,
    val branch: String? = null,
    val distance: Double? = null,
    val group: String? = null,
    val latitude: Double? = null,
    val location: Location? = null,
    val longitude: Double? = null,
    val name: LocalizeModel? = null,
    val no: String? = null,
    val openHour: List<OpenHour>? = emptyList(),
    val openHourList: List<OpenHourList>? = emptyList(),
    val status: Status? = null,
    val telePhone1: String? = null,
    val telePhone2: String? = null,
    val type: LocalizeModel? = null
) {

    data class AdditionalService(
        val description: LocalizeModel? = null,
        val name: LocalizeModel? = null,
        val rowNo: Int? = null,
        val serviceCode: String? = null
    )

    /**
     * Unlike the other fields here, remark has no default, so every construction must pass it,
     * even as null.
     */
    data class AvailableService(
        val description: LocalizeModel? = null,
        val name: LocalizeModel? = null,
        val rowNo: Int? = null,
        val serviceCode: String? = null,
        val price: Int? = null,
        val remark: LocalizeModel?
    )

    data class Location(
        val address: LocalizeModel? = null,
        val district: LocalizeModel? = null,
        val province: LocalizeModel? = null,
        val shortAddress: LocalizeModel? = null,
        val subDistrict: LocalizeModel? = null,
        val postCode: String? = null
    )

    data class OpenHour(
        val cutOffTime: String? = null,
        val day: LocalizeModel? = null,
        val openTime: LocalizeModel? = null
    )

    /**
     * Unlike OpenHour, every time and day here is a plain string rather than localized text.
     */
    data class OpenHourList(
        val closeTime: String? = null,
        val cutOffTime: String? = null,
        val openTime: String? = null,
        val weekDay: String? = null
    )

    /**
     * Both flags are nullable, so null is a third state distinct from false.
     */
    data class Status(
        val description: LocalizeModel? = null,
        val isOpenNow: Boolean? = null,
        val isTemporaryClosed: Boolean? = null
    )
}
