package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds English and Thai text; either may be null when absent.
 */
data class PackageDetail(
    @c_2("en")
    val en: String?,
    @c_2("th")
    val th: String?
)
