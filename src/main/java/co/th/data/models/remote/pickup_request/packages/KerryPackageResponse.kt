/*
 * Gson-mapped package entry whose name and detail arrive as LocalizeModel objects rather than
 * plain strings, alongside size, type, price, sort order, two image links and a nested Dimension.
 */
package co.th.data.models.remote.pickup_request.packages

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Unlike GetFavoriteResponse, packageId here is a String; every property is nullable, so absent
 * keys stay null.
 */
data class KerryPackageResponse(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("packageDetail")
    val packageDetail: LocalizeModel?,
    @SerializedName("packageName")
    val packageName: LocalizeModel?,
    @SerializedName("packageSize")
    val packageSize: String?,
    @SerializedName("packageType")
    val packageType: String?,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("packagePrice")
    val packagePrice: Int?,
    @SerializedName("imageSellingPackage")
    val imageSellingPackage: String?,
    @SerializedName("dimension")
    val dimension: Dimension?,
)
