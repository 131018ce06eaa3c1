package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a favorite missing any key still deserializes; dimensions are
 * whole-number Ints here.
 */
data class GetFavoriteResponse(
    @c_2("height")
    val height: Int?,
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("length")
    val length: Int?,
    @c_2("packageDetail")
    val packageDetail: String?,
    @c_2("packageId")
    val packageId: Int?,
    @c_2("packageName")
    val packageName: String?,
    @c_2("packageType")
    val packageType: String?,
    @c_2("width")
    val width: Int?
)
