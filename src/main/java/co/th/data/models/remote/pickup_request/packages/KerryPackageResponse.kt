package co.th.data.models.remote.pickup_request.packages

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * The packageId field is a String here, unlike the Int in GetFavoriteResponse; name and detail
 * come as localized models rather than plain strings.
 */
data class KerryPackageResponse(
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("packageDetail")
    val packageDetail: LocalizeModel?,
    @c_2("packageName")
    val packageName: LocalizeModel?,
    @c_2("packageSize")
    val packageSize: String?,
    @c_2("packageType")
    val packageType: String?,
    @c_2("packageId")
    val packageId: String?,
    @c_2("sortOrder")
    val sortOrder: Int?,
    @c_2("packagePrice")
    val packagePrice: Int?,
    @c_2("imageSellingPackage")
    val imageSellingPackage: String?,
    @c_2("dimension")
    val dimension: Dimension?,
)
