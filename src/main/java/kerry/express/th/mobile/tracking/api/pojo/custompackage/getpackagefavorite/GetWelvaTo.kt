/*
 * Moshi-mapped package record with whole-number height, length and width, plus id, name, detail,
 * type and image URL, made Parcelable so it can travel inside an Android Bundle.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GetWelvaTo(
    @Json(name = "height")
    var height: Int?,
    @Json(name = "length")
    var length: Int?,
    @Json(name = "packageDetail")
    var packageDetail: String?,
    @Json(name = "packageId")
    var packageId: Int?,
    @Json(name = "packageName")
    var packageName: String?,
    @Json(name = "packageType")
    var packageType: String?,
    @Json(name = "width")
    var width: Int?,
    @Json(name = "imageUrl")
    var imageUrl: String?
) : Parcelable
