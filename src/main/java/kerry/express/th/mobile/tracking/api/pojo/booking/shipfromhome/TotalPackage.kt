package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome

import android.os.Parcelable
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageName
import com.squareup.moshi.Json as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets this be passed in a Bundle; both fields are mutable and null until set.
 */
@Parcelize
data class TotalPackage(
    @JsonKey(name = "packageName")
    var packageName: PackageName? = null,
    @JsonKey(name = "totalPackage")
    var totalPackage: Int? = null
) : Parcelable
