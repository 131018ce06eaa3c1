/*
 * Holds a JSON response as Gson-mapped Kotlin data classes: one top-level object whose fields
 * point to the nested classes declared inside it. Data only flows in, as Gson reads JSON into
 * these fields; no code here checks or changes it. Each JSON key is bound by @SerializedName, so
 * Kotlin property names can change freely but the annotation strings must match the payload
 * exactly. Every property and every list element is nullable, so a missing key or a JSON null
 * becomes null, and callers must handle that at each level.
 */
package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Top-level payload, with text fields as LocalizeModel and nested objects typed by the classes
 * below. Lists are typed List<X?>?, so the whole list and each element can be null; for example,
 * [null, {...}] yields a two-item list whose first item is null, and callers should filter before
 * use.
 */
data class LocationKfDetailResponse(
    @SerializedName("badges")
    val badges: List<Badge?>?,
    @SerializedName("firstName")
    val firstName: LocalizeModel?,
    @SerializedName("imageProfileUrl")
    val imageProfileUrl: String?,
    @SerializedName("kfAvailableService")
    val kfAvailableService: KfAvailableService?,
    @SerializedName("lastName")
    val lastName: LocalizeModel?,
    @SerializedName("memberId")
    val memberId: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("no")
    val no: Int?,
    @SerializedName("openHour")
    val openHour: List<OpenHour?>?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("serviceTimes")
    val serviceTimes: List<ServiceTime?>?,
    @SerializedName("shopLocation")
    val shopLocation: ShopLocation?,
    @SerializedName("shopStatus")
    val shopStatus: Boolean?,
    @SerializedName("title")
    val title: LocalizeModel?
) {

    /**
     * One badge entry from the badges list; isActive is a nullable Boolean, so null differs from
     * false and the caller decides how to treat it.
     */
    data class Badge(
        @SerializedName("description")
        val description: LocalizeModel?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("title")
        val title: LocalizeModel?
    )

    /**
     * Time span broken into separate unit fields and total fields, all Int?; Gson fills each field
     * on its own, so nothing here keeps them consistent with each other.
     */
    data class ClosedTime(
        @SerializedName("days")
        val days: Int?,
        @SerializedName("hours")
        val hours: Int?,
        @SerializedName("milliseconds")
        val milliseconds: Int?,
        @SerializedName("minutes")
        val minutes: Int?,
        @SerializedName("seconds")
        val seconds: Int?,
        @SerializedName("ticks")
        val ticks: Int?,
        @SerializedName("totalDays")
        val totalDays: Int?,
        @SerializedName("totalHours")
        val totalHours: Int?,
        @SerializedName("totalMilliseconds")
        val totalMilliseconds: Int?,
        @SerializedName("totalMinutes")
        val totalMinutes: Int?,
        @SerializedName("totalSeconds")
        val totalSeconds: Int?
    )

    /**
     * Groups the packaging list and the service list; either list may be null or empty on its own.
     */
    data class KfAvailableService(
        @SerializedName("packagings")
        val packagings: List<Packaging?>?,
        @SerializedName("services")
        val services: List<Service?>?
    )

    /**
     * Entry of openHour where cutOffTime is a raw String but day and openTime are LocalizeModel,
     * unlike ServiceTime, which stores its times as plain strings.
     */
    data class OpenHour(
        @SerializedName("cutOffTime")
        val cutOffTime: String?,
        @SerializedName("day")
        val day: LocalizeModel?,
        @SerializedName("openTime")
        val openTime: LocalizeModel?
    )

    /**
     * Same set of fields as ClosedTime, kept as a separate type.
     */
    data class OpenTime(
        @SerializedName("days")
        val days: Int?,
        @SerializedName("hours")
        val hours: Int?,
        @SerializedName("milliseconds")
        val milliseconds: Int?,
        @SerializedName("minutes")
        val minutes: Int?,
        @SerializedName("seconds")
        val seconds: Int?,
        @SerializedName("ticks")
        val ticks: Int?,
        @SerializedName("totalDays")
        val totalDays: Int?,
        @SerializedName("totalHours")
        val totalHours: Int?,
        @SerializedName("totalMilliseconds")
        val totalMilliseconds: Int?,
        @SerializedName("totalMinutes")
        val totalMinutes: Int?,
        @SerializedName("totalSeconds")
        val totalSeconds: Int?
    )

    /**
     * The order value is stored as received; nothing here sorts packagings by it.
     */
    data class Packaging(
        @SerializedName("description")
        val description: LocalizeModel?,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("name")
        val name: LocalizeModel?,
        @SerializedName("order")
        val order: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("type")
        val type: Type?
    )

    /**
     * Service entry keyed by a string code; price is an Int?, so a fractional JSON number will not
     * map into it.
     */
    data class Service(
        @SerializedName("code")
        val code: String?,
        @SerializedName("description")
        val description: LocalizeModel?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("title")
        val title: LocalizeModel?,
        @SerializedName("remark")
        val remark: LocalizeModel?
    )

    /**
     * Open and closed times are unparsed strings, with days as a list of strings, so any time math
     * is left to the caller.
     */
    data class ServiceTime(
        @SerializedName("closedTime")
        val closedTime: String?,
        @SerializedName("days")
        val days: List<String?>?,
        @SerializedName("openTime")
        val openTime: String?
    )

    /**
     * The JSON key "longtitude" is kept with that spelling; changing the annotation string would
     * leave longtitude null.
     */
    data class ShopLocation(
        @SerializedName("googleLongName")
        val googleLongName: String?,
        @SerializedName("googleShortName")
        val googleShortName: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longtitude")
        val longtitude: Double?,
        @SerializedName("radius")
        val radius: Double?,
        @SerializedName("remark")
        val remark: String?
    )

    /**
     * Type nested in Packaging, pairing a numeric id with a localized name.
     */
    data class Type(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: LocalizeModel?
    )
}
