package co.th.data.models.remote.location

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a caller can set only locationNo or only the coordinates.
 * Latitude and longitude are sent as strings.
 */
data class LocationDetailRequest (
	@field:JsonKey("locationNo") val locationNo : String? = null,
	@field:JsonKey("latitude") val latitude : String? = null,
	@field:JsonKey("longitude") val longitude : String? = null
)
