/*
 * Carries a location search result: an origin coordinate and a list of places with coordinates,
 * localized names and types.
 */
package co.th.domain.entities.location

import co.th.common.base_localize.LocalizeModel

data class ServiceLocationResponseModel(
    val locations: List<Location>?,
    val origin: Origin?
) {
    data class Origin(
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * Every field is nullable, so code that reads a location must handle a missing coordinate,
     * name or row number.
     */
    data class Location(
        val code: String?,
        val branch: String?,
        val group: String?,
        val latitude: Double?,
        val longitude: Double?,
        val name: LocalizeModel?,
        val no: String?,
        val pinIcon: String?,
        val rowNo: Int?,
        val type: LocalizeModel?
    )
}
