package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same en/th shape as PackageDetail; both values are nullable.
 */
data class PackageName(
    @c_2("en")
    val en: String?,
    @c_2("th")
    val th: String?
)
