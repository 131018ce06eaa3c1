/*
 * Holds two optional strings decoded by Moshi from the JSON keys "th" and "en", and lets Android
 * pass them between components as a Parcelable by writing and reading them in a fixed order.
 */
package kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PackageDetail(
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

  companion object CREATOR : Parcelable.Creator<PackageDetail> {
    override fun createFromParcel(parcel: Parcel): PackageDetail {
      // The arguments are positional, so the first readString fills th and the second fills en,
      // matching the write order above; a null written by writeString reads back as null.
      return PackageDetail(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PackageDetail?> {
      return arrayOfNulls(size)
    }
  }
}
