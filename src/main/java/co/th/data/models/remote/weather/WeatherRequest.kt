package co.th.data.models.remote.weather

import com.google.gson.annotations.SerializedName as c_2

/**
 * Coordinates travel as strings, so any number formatting must happen before building this
 * request.
 */
data class WeatherRequest(
    @c_2("latitude")
    val latitude: String,
    @c_2("longitude")
    val longitude: String
)
