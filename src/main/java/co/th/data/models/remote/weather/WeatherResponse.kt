/*
 * Gson-mapped pair of nullable strings, weather and timePeriod, read from same-named JSON keys.
 */
package co.th.data.models.remote.weather

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
    @SerializedName("weather")
    val weather: String?,
    @SerializedName("timePeriod")
    val timePeriod: String?
)
