package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName as c_2

/**
 * This name shadows Kotlin's Unit type inside this package.
 */
data class Unit(
    @c_2("en")
    val en: String?,
    @c_2("th")
    val th: String?
)
