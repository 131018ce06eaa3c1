/*
 * Carries an optional location number and string coordinates, all defaulting to null.
 */
package co.th.domain.entities.location

data class LocationDetailRequestModel (
    val locationNo : String? = null,
    val latitude : String? = null,
    val longitude : String? = null,
)
