/*
 * Holds one package entry that Moshi fills from JSON, where the @Json names give the keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and the Parcel constructor must read them back in that same order. Each
 * nullable number or nested object is written as a presence int (0 for null, 1 for a value)
 * followed by the value. The two nested classes write their own strings inline into the parent's
 * parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetPackageKerry(
        @field:Json(name = "imageUrl") var imageUrl: String? = null,
        @field:Json(name = "packageDetail") var packageDetail: GetPackageKerry.PackageDetail? = null,
        @field:Json(name = "packageName") var packageName: GetPackageKerry.PackageName? = null,
        @field:Json(name = "packageSize") var packageSize: String? = null,
        @field:Json(name = "packageType") var packageType: String? = null,
        @field:Json(name = "sortOrder") var sortOrder: Int? = null,
        var packageId: Int? = null,
        var amount: Int? = 0,
        var packageIndex: Int? = 0,
        var height: Int? = 0,
        var length: Int? = 0,
        var width: Int? = 0,
        var weight: Double? = 0.0
): Parcelable {
    /**
     * Reads the fields in exactly the sequence writeToParcel writes them. Each leading readInt is
     * the presence flag, so only a 1 causes the value to be read. For example, a null sortOrder
     * was written as a single 0, so this yields null and the next readInt is packageId's flag.
     * Because null is passed explicitly, a field such as amount that was written as null comes
     * back null, not as its default 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else GetPackageKerry.PackageDetail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GetPackageKerry.PackageName.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // The flag has to come first so the reader knows whether to call PackageDetail.CREATOR.
        // The nested object then writes its two strings directly at this position in the same
        // parcel.
        if (packageDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageDetail?.writeToParcel(parcel, flags)
        }
        if (packageName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageName?.writeToParcel(parcel, flags)
        }
        parcel.writeString(packageSize)
        parcel.writeString(packageType)
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property can't be smart-cast after the null
            // check. The check just above is what keeps the value non-null here.
            parcel.writeInt(sortOrder!!)
        }
        if (packageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageId!!)
        }

        // amount defaults to 0 but is nullable and can be set to null. In that case only the 0
        // flag is written and the reader restores null.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        if (packageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageIndex!!)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }

        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length!!)
        }


        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        }


        // weight is the last field written and the only one written with writeDouble. It matches
        // the final readDouble in the Parcel constructor.
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which this
     * named companion provides. newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GetPackageKerry> {
        override fun createFromParcel(parcel: Parcel): GetPackageKerry {
            return GetPackageKerry(parcel)
        }

        override fun newArray(size: Int): Array<GetPackageKerry?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds two strings under the JSON keys en and th. It writes them with no presence flags,
     * because writeString and readString carry null on their own.
     */
    data class PackageName(
            @field:Json(name = "en") var en: String? = null,
            @field:Json(name = "th") var th: String? = null
    ):Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(en)
            parcel.writeString(th)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PackageName> {
            override fun createFromParcel(parcel: Parcel): PackageName {
                return PackageName(parcel)
            }

            override fun newArray(size: Int): Array<PackageName?> {
                return arrayOfNulls(size)
            }
        }
    }

  /**
   * Has the same two-string layout as PackageName, so in a parcel the two can be told apart only
   * by their position in the parent's field order.
   */
  data class PackageDetail(
            @field:Json(name = "en") var en: String? = null,
            @field:Json(name = "th") var th: String? = null
    ) :Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(en)
            parcel.writeString(th)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PackageDetail> {
            override fun createFromParcel(parcel: Parcel): PackageDetail {
                return PackageDetail(parcel)
            }

            override fun newArray(size: Int): Array<PackageDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
