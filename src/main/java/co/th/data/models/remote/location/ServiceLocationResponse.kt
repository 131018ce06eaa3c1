/*
 * Reply to a service-location search as Gson reads it: a list of locations plus one origin point,
 * each a nested data class keyed by SerializedName.
 */
package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class ServiceLocationResponse(
    @SerializedName("locations") val locations: List<Location?>?,
    @SerializedName("origin") val origin: Origin?
) {
    /**
     * One entry of locations; the list may hold null entries, and name and type arrive as
     * LocalizeModel values.
     */
    data class Location(
        @SerializedName("branch") val branch: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("group") val group: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("name") val name: LocalizeModel?,
        @SerializedName("no") val no: String?,
        @SerializedName("pinIcon") val pinIcon: String?,
        @SerializedName("rowNo") val rowNo: Int?,
        @SerializedName("type") val type: LocalizeModel?
    )

    /**
     * Coordinates read from the origin key, kept apart from the locations list.
     */
    data class Origin(
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?
    )
}
