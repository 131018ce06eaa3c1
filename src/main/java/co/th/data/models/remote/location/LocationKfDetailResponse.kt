package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field and every list element is nullable, so a partial or empty payload still parses.
 * Callers must null-check each level, including null entries inside badges, openHour and
 * serviceTimes.
 */
data class LocationKfDetailResponse(
    @JsonName("badges")
    val badges: List<Badge?>?,
    @JsonName("firstName")
    val firstName: LocalizeModel?,
    @JsonName("imageProfileUrl")
    val imageProfileUrl: String?,
    @JsonName("kfAvailableService")
    val kfAvailableService: KfAvailableService?,
    @JsonName("lastName")
    val lastName: LocalizeModel?,
    @JsonName("memberId")
    val memberId: String?,
    @JsonName("mobileNumber")
    val mobileNumber: String?,
    @JsonName("no")
    val no: Int?,
    @JsonName("openHour")
    val openHour: List<OpenHour?>?,
    @JsonName("reviewCount")
    val reviewCount: Int?,
    @JsonName("score")
    val score: Int?,
    @JsonName("serviceTimes")
    val serviceTimes: List<ServiceTime?>?,
    @JsonName("shopLocation")
    val shopLocation: ShopLocation?,
    @JsonName("shopStatus")
    val shopStatus: Boolean?,
    @JsonName("title")
    val title: LocalizeModel?
) {

    data class Badge(
        @JsonName("description")
        val description: LocalizeModel?,
        @JsonName("image")
        val image: String?,
        @JsonName("isActive")
        val isActive: Boolean?,
        @JsonName("title")
        val title: LocalizeModel?
    )

    /**
     * Each part of the time span is an Int, so a total beyond Int range will fail to parse.
     */
    data class ClosedTime(
        @JsonName("days")
        val days: Int?,
        @JsonName("hours")
        val hours: Int?,
        @JsonName("milliseconds")
        val milliseconds: Int?,
        @JsonName("minutes")
        val minutes: Int?,
        @JsonName("seconds")
        val seconds: Int?,
        @JsonName("ticks")
        val ticks: Int?,
        @JsonName("totalDays")
        val totalDays: Int?,
        @JsonName("totalHours")
        val totalHours: Int?,
        @JsonName("totalMilliseconds")
        val totalMilliseconds: Int?,
        @JsonName("totalMinutes")
        val totalMinutes: Int?,
        @JsonName("totalSeconds")
        val totalSeconds: Int?
    )

    data class KfAvailableService(
        @JsonName("packagings")
        val packagings: List<Packaging?>?,
        @JsonName("services")
        val services: List<Service?>?
    )

    /**
     * Day and openTime are localized display values, while cutOffTime is a plain string with no
     * declared format.
     */
    data class OpenHour(
        @JsonName("cutOffTime")
        val cutOffTime: String?,
        @JsonName("day")
        val day: LocalizeModel?,
        @JsonName("openTime")
        val openTime: LocalizeModel?
    )

    data class OpenTime(
        @JsonName("days")
        val days: Int?,
        @JsonName("hours")
        val hours: Int?,
        @JsonName("milliseconds")
        val milliseconds: Int?,
        @JsonName("minutes")
        val minutes: Int?,
        @JsonName("seconds")
        val seconds: Int?,
        @JsonName("ticks")
        val ticks: Int?,
        @JsonName("totalDays")
        val totalDays: Int?,
        @JsonName("totalHours")
        val totalHours: Int?,
        @JsonName("totalMilliseconds")
        val totalMilliseconds: Int?,
        @JsonName("totalMinutes")
        val totalMinutes: Int?,
        @JsonName("totalSeconds")
        val totalSeconds: Int?
    )

    /**
     * Price and order are whole numbers, so fractional amounts cannot be represented. Order may be
     * null, so any sorting on it must decide where nulls go.
     */
    data class Packaging(
        @JsonName("description")
        val description: LocalizeModel?,
        @JsonName("imageUrl")
        val imageUrl: String?,
        @JsonName("isActive")
        val isActive: Boolean?,
        @JsonName("name")
        val name: LocalizeModel?,
        @JsonName("order")
        val order: Int?,
        @JsonName("price")
        val price: Int?,
        @JsonName("type")
        val type: Type?
    )

    /**
     * The code is the only non-localized identifier on a service; title, description and remark
     * are all display text.
     */
    data class Service(
        @JsonName("code")
        val code: String?,
        @JsonName("description")
        val description: LocalizeModel?,
        @JsonName("isActive")
        val isActive: Boolean?,
        @JsonName("price")
        val price: Int?,
        @JsonName("title")
        val title: LocalizeModel?,
        @JsonName("remark")
        val remark: LocalizeModel?
    )

    /**
     * Unlike OpenHour, the opening and closing times here are plain strings, and one entry applies
     * to every day listed in days. That list may be null or hold null entries.
     */
    data class ServiceTime(
        @JsonName("closedTime")
        val closedTime: String?,
        @JsonName("days")
        val days: List<String?>?,
        @JsonName("openTime")
        val openTime: String?
    )

    /**
     * The JSON keys here must match the payload exactly, including "longtitude"; correcting the
     * spelling in the annotation would leave the value null. Coordinates and radius arrive as
     * doubles and may each be missing.
     */
    data class ShopLocation(
        @JsonName("googleLongName")
        val googleLongName: String?,
        @JsonName("googleShortName")
        val googleShortName: String?,
        @JsonName("latitude")
        val latitude: Double?,
        @JsonName("longtitude")
        val longtitude: Double?,
        @JsonName("radius")
        val radius: Double?,
        @JsonName("remark")
        val remark: String?
    )

    /**
     * The id may be null, so compare types by id only after checking it.
     */
    data class Type(
        @JsonName("id")
        val id: Int?,
        @JsonName("name")
        val name: LocalizeModel?
    )
}
