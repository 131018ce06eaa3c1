/*
 * Holds one location's detail as immutable values that may all be null: a top-level record with
 * profile names, contact, rating and status, plus nested records for badges, offered services and
 * packaging, opening hours, service time windows and the shop's map position. The code has no
 * logic beyond what Kotlin data classes generate (equality, copy, toString), so callers must
 * handle null at every level.
 */
package co.th.domain.entities.location

import co.th.common.base_localize.LocalizeModel

/**
 * Because each list property is nullable, a null list and an empty list are distinct values here.
 */
data class LocationKfDetailResponseModel(
    val badges: List<Badge>?,
    val firstName: LocalizeModel?,
    val imageProfileUrl: String?,
    val kfAvailableService: KfAvailableService?,
    val lastName: LocalizeModel?,
    val memberId: String?,
    val mobileNumber: String?,
    val no: Int?,
    val openHour: List<OpenHour>?,
    val reviewCount: Int?,
    val score: Int?,
    val serviceTimes: List<ServiceTime>?,
    val shopLocation: ShopLocation?,
    val shopStatus: Boolean?,
    val title: LocalizeModel?
) {
    /**
     * Coordinates and radius are Doubles, with no range check and no rule that latitude and
     * longtitude are present together.
     */
    data class ShopLocation(
        val googleLongName: String?,
        val googleShortName: String?,
        val latitude: Double?,
        val longtitude: Double?,
        val radius: Double?,
        val remark: String?
    )

    /**
     * Day and openTime are localized text, while cutOffTime is a plain String.
     */
    data class OpenHour(
        val cutOffTime: String?,
        val day: LocalizeModel?,
        val openTime: LocalizeModel?
    )

    /**
     * Unlike OpenHour, times here are plain Strings and days is a list, so one entry may cover
     * several days.
     */
    data class ServiceTime(
        val closedTime: String?,
        val days: List<String>?,
        val openTime: String?
    )

    /**
     * Either list may be null independently of the other.
     */
    data class KfAvailableService(
        val packagings: List<Packaging>?,
        val services: List<Service>?
    )

    data class Badge(
        val description: LocalizeModel?,
        val image: String?,
        val isActive: Boolean?,
        val title: LocalizeModel?
    )

    /**
     * Price and order are Ints, so fractional prices cannot be held, and nothing here sorts by
     * order.
     */
    data class Packaging(
        val description: LocalizeModel?,
        val imageUrl: String?,
        val isActive: Boolean?,
        val name: LocalizeModel?,
        val order: Int?,
        val price: Int?,
        val type: Type?
    )

    data class Service(
        val code: String?,
        val description: LocalizeModel?,
        val isActive: Boolean?,
        val price: Int?,
        val title: LocalizeModel?,
        val remark: LocalizeModel?
    )

    data class Type(
        val id: Int?,
        val name: LocalizeModel?
    )

    /**
     * OpenTime and ClosedTime declare the same eleven Int fields, split into component parts and
     * total amounts.
     */
    data class OpenTime(
        val days: Int?,
        val hours: Int?,
        val milliseconds: Int?,
        val minutes: Int?,
        val seconds: Int?,
        val ticks: Int?,
        val totalDays: Int?,
        val totalHours: Int?,
        val totalMilliseconds: Int?,
        val totalMinutes: Int?,
        val totalSeconds: Int?
    )

    data class ClosedTime(
        val days: Int?,
        val hours: Int?,
        val milliseconds: Int?,
        val minutes: Int?,
        val seconds: Int?,
        val ticks: Int?,
        val totalDays: Int?,
        val totalHours: Int?,
        val totalMilliseconds: Int?,
        val totalMinutes: Int?,
        val totalSeconds: Int?
    )
}
