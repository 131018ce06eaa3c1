/*
 * Models one package entry decoded by Moshi, which nests a PackageDetail and a PackageName with
 * sortOrder, packageSize, packageAmount and isSamedayPackage. packageAmount and isSamedayPackage
 * are var, so they can change after decoding, and they default to 0 and false when a key is
 * absent. writeToParcel writes the fields in constructor order, and createFromParcel must read
 * them back in that exact order.
 */
package kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PackageResponse(
  @Json(name = "packageDetail")
  val packageDetail: PackageDetail? = null,

  @Json(name = "sortOrder")
  val sortOrder: Int? = null,

  @Json(name = "packageName")
  val packageName: PackageName? = null,

  @Json(name = "packageSize")
  val packageSize: String? = null,

  @Json(name = "packageAmount")
  var packageAmount: Int? = 0,

  @Json(name = "isSamedayPackage")
  var isSamedayPackage: Boolean? = false
) : Parcelable {
  // Each nullable value is preceded by a presence flag: 0 for null, 1 when a value follows.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (packageDetail == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested object writes its own strings straight after the flag, so createFromParcel
      // hands the parcel to PackageDetail.CREATOR at that same position.
      packageDetail.writeToParcel(parcel, flags)
    }
    if (sortOrder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sortOrder)
    }
    if (packageName == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      packageName.writeToParcel(parcel, flags)
    }
    // There is no flag here because writeString can already store a null string.
    parcel.writeString(packageSize)
    // The value is copied into a local because a mutable property cannot be smart-cast to
    // non-null.
    val packageAmount = this.packageAmount
    if (packageAmount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(packageAmount)
    }
    val isSamedayPackage = this.isSamedayPackage
    if (isSamedayPackage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The Boolean is stored as the int 1 or 0 and is rebuilt by readInt() != 0.
      parcel.writeInt(if (isSamedayPackage) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PackageResponse> {
    override fun createFromParcel(parcel: Parcel): PackageResponse {
      // Arguments are evaluated left to right, so each flag is read before its value. For example,
      // the stream 0, 1, 3 gives a null packageDetail and a sortOrder of 3.
      return PackageResponse(
          if (parcel.readInt() == 0) null else PackageDetail.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else PackageName.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<PackageResponse?> {
      return arrayOfNulls(size)
    }
  }
}
