/*
 * Holds two optional strings decoded by Moshi from the JSON keys "th" and "en", and makes them
 * Parcelable with the same two-string layout as PackageDetail.
 */
package kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PackageName(
  @Json(name = "th")
  val th: String? = null,

  @Json(name = "en")
  val en: String? = null
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(th)
    parcel.writeString(en)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PackageName> {
    override fun createFromParcel(parcel: Parcel): PackageName {
      // The reads must follow the order used in writeToParcel, th first and then en, or the two
      // values come back swapped.
      return PackageName(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PackageName?> {
      return arrayOfNulls(size)
    }
  }
}
