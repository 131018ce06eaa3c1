package kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonKey

/**
 * Parcelable so a favorite can be passed between Android components; every field is nullable, so
 * both the JSON and the parcel may omit any of them.
 */
@Parcelize
data class GetWelvaTo(
    @JsonKey(name = "height")
    var height: Int?,
    @JsonKey(name = "length")
    var length: Int?,
    @JsonKey(name = "packageDetail")
    var packageDetail: String?,
    @JsonKey(name = "packageId")
    var packageId: Int?,
    @JsonKey(name = "packageName")
    var packageName: String?,
    @JsonKey(name = "packageType")
    var packageType: String?,
    @JsonKey(name = "width")
    var width: Int?,
    @JsonKey(name = "imageUrl")
    var imageUrl: String?
) : Parcelable
