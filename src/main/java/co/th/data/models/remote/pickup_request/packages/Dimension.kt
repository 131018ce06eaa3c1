package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

/**
 * Size limits of a package; unit is the package's unit name in English and Thai.
 */
data class Dimension(
    @SerializedName("width") val width: Double?,
    @SerializedName("height") val height: Double?,
    @SerializedName("length") val length: Double?,
    @SerializedName("maxLength") val maxLength: Double?,
    @SerializedName("unit") val unit: Unit?,
)
