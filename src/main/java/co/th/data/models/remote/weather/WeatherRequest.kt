/*
 * Gson-mapped coordinates held as non-null strings, so they serialize as JSON strings rather than
 * numbers.
 */
package co.th.data.models.remote.weather

import com.google.gson.annotations.SerializedName

data class WeatherRequest(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String
)
