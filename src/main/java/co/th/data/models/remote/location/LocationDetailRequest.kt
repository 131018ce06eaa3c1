/*
 * Request body for location details. Every field defaults to null, and coordinates are sent as
 * strings.
 */
package co.th.data.models.remote.location

import com.google.gson.annotations.SerializedName

data class LocationDetailRequest (
	@field:SerializedName("locationNo") val locationNo : String? = null,
	@field:SerializedName("latitude") val latitude : String? = null,
	@field:SerializedName("longitude") val longitude : String? = null
)
