/*
 * Models the JSON body of a service-location lookup as Kotlin data classes that Moshi fills by the
 * key in each @Json annotation. The response holds two parallel lists, one of groups and one of
 * locations. Each location can be matched to a group by comparing their locationGroup strings.
 * Every class is @Parcelize, so a parsed response or any nested piece can be put into a Bundle or
 * Intent whole. Every property is a nullable var, so readers must handle a missing value at any
 * level.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both lists default to empty when the constructor gets no argument, but the types stay nullable,
 * so a JSON null still yields null; check for both null and empty.
 */
@Parcelize
data class LocationResponse(
    @Json(name = "group")
    var group: List<Group>? = emptyList(),
    @Json(name = "location")
    var location: List<Location>? = emptyList()
) : Parcelable {
    /**
     * One group of locations, with display names and a description in English and Thai;
     * locationGroup is its key.
     */
    @Parcelize
    data class Group(
        @Json(name = "description")
        var description: Description?,
        @Json(name = "iconURL")
        var iconURL: String?,
        @Json(name = "locationGroup")
        var locationGroup: String?,
        @Json(name = "locationGroupNameEn")
        var locationGroupNameEn: String?,
        @Json(name = "locationGroupNameTh")
        var locationGroupNameTh: String?
    ) : Parcelable {
        /**
         * The en/th pair recurs in many classes below; each is its own type, so values cannot be
         * assigned across them without copying.
         */
        @Parcelize
        data class Description(
            @Json(name = "en")
            var en: String?,
            @Json(name = "th")
            var th: String?
        ) : Parcelable
    }

    /**
     * One place, carrying coordinates, open-status text in both languages, contact details and its
     * service lists. Being a data class with var fields, its equals and hashCode change when any
     * field is reassigned, so avoid mutating an instance held in a hash-based set or map.
     */
    @Parcelize
    data class Location(
        @Json(name = "address")
        var address: Address?,
        @Json(name = "currentOpenStatusDetailEn")
        var currentOpenStatusDetailEn: String?,
        @Json(name = "currentOpenStatusDetailTh")
        var currentOpenStatusDetailTh: String?,
        @Json(name = "currentOpenStatusEn")
        var currentOpenStatusEn: String?,
        @Json(name = "currentOpenStatusTh")
        var currentOpenStatusTh: String?,
        @Json(name = "cutOffTime")
        var cutOffTime: String?,
        @Json(name = "distance")
        var distance: Double?,
        @Json(name = "effectiveTimestamp")
        var effectiveTimestamp: Int?,
        @Json(name = "imageUrl")
        var imageUrl: String?,
        @Json(name = "latitude")
        var latitude: Double?,
        @Json(name = "locationCode")
        var locationCode: String?,
        @Json(name = "locationGroup")
        var locationGroup: String?,
        @Json(name = "locationNo")
        var locationNo: String?,
        @Json(name = "longitude")
        var longitude: Double?,
        @Json(name = "name")
        var name: Name?,
        @Json(name = "openHour")
        var openHour: OpenHour?,
        @Json(name = "serviceAvailable")
        var serviceAvailable: List<ServiceAvailable>?,
        @Json(name = "serviceDelivery")
        var serviceDelivery: List<ServiceDelivery>?,
        @Json(name = "shopStatusEn")
        var shopStatusEn: String?,
        @Json(name = "shopStatusTh")
        var shopStatusTh: String?,
        @Json(name = "telephone")
        var telephone: String?,
        @Json(name = "updatedTimestamp")
        var updatedTimestamp: Int?
    ) : Parcelable {
        // Street address in the two languages.
        @Parcelize
        data class Address(
            @Json(name = "en")
            var en: String?,
            @Json(name = "th")
            var th: String?
        ) : Parcelable

        // Display name of the location.
        @Parcelize
        data class Name(
            @Json(name = "en")
            var en: String?,
            @Json(name = "th")
            var th: String?
        ) : Parcelable

        // Opening hours kept as free text per language, not parsed into times.
        @Parcelize
        data class OpenHour(
            @Json(name = "en")
            var en: String?,
            @Json(name = "th")
            var th: String?
        ) : Parcelable

        // Same fields as ServiceDelivery, but a separate type, so the two lists cannot be merged
        // without copying.
        @Parcelize
        data class ServiceAvailable(
            @Json(name = "description")
            var description: Description?,
            @Json(name = "name")
            var name: Name?,
            @Json(name = "rowNo")
            var rowNo: Int?,
            @Json(name = "serviceCode")
            var serviceCode: String?
        ) : Parcelable {
            /**
             * Per-language description of this service.
             */
            @Parcelize
            data class Description(
                @Json(name = "en")
                var en: String?,
                @Json(name = "th")
                var th: String?
            ) : Parcelable

            /**
             * Per-language name of this service.
             */
            @Parcelize
            data class Name(
                @Json(name = "en")
                var en: String?,
                @Json(name = "th")
                var th: String?
            ) : Parcelable
        }

        // Delivery-side counterpart of ServiceAvailable with its own nested Description and Name
        // types.
        @Parcelize
        data class ServiceDelivery(
            @Json(name = "description")
            var description: Description?,
            @Json(name = "name")
            var name: Name?,
            @Json(name = "rowNo")
            var rowNo: Int?,
            @Json(name = "serviceCode")
            var serviceCode: String?
        ) : Parcelable {
            /**
             * Per-language description of this delivery service.
             */
            @Parcelize
            data class Description(
                @Json(name = "en")
                var en: String?,
                @Json(name = "th")
                var th: String?
            ) : Parcelable

            /**
             * Per-language name of this delivery service.
             */
            @Parcelize
            data class Name(
                @Json(name = "en")
                var en: String?,
                @Json(name = "th")
                var th: String?
            ) : Parcelable
        }
    }
}
