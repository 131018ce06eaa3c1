/*
 * Parcelable pairing of a package name with its count, so it can travel in Android Bundles; both
 * fields are mutable and default to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome

import android.os.Parcelable
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalPackage(
    @Json(name = "packageName")
    var packageName: PackageName? = null,
    @Json(name = "totalPackage")
    var totalPackage: Int? = null
) : Parcelable
