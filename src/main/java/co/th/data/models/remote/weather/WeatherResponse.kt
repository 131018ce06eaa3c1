package co.th.data.models.remote.weather

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and may be absent from the server reply.
 */
data class WeatherResponse(
    @c_2("weather")
    val weather: String?,
    @c_2("timePeriod")
    val timePeriod: String?
)
