/*
 * Holds one priced package option from the estimate: origin and destination postal codes, zone,
 * size, sort order, a minimum and maximum price, and a localized name and detail. It is Parcelable
 * through a layout shared by writeToParcel and createFromParcel, which both handle the fields in
 * constructor order.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.result

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PriceItem(
        @Json(name = "destinationPostalCode") val destinationPostalCode: String? = null,
        @Json(name = "packageDetail") val packageDetail: PackageDetail? = null,
        @Json(name = "sortOrder") val sortOrder: Int? = null,
        @Json(name = "minPrice") val minPrice: Double? = null,
        @Json(name = "originPostalCode") val originPostalCode: String? = null,
        @Json(name = "packageName") val packageName: PackageName? = null,
        @Json(name = "priceZone") val priceZone: String? = null,
        @Json(name = "packageSize") val packageSize: String? = null,
        @Json(name = "maxPrice") val maxPrice: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceItem> {
        override fun createFromParcel(parcel: Parcel): PriceItem {
            // Arguments are evaluated left to right, so each flag and value is read in the order
            // writeToParcel wrote it; reordering the constructor parameters here would break that
            // match.
            return PriceItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PackageDetail.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PackageName.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PriceItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written with writeString, which handles null itself, while nullable objects and
     * numbers get a 0 or 1 flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationPostalCode)
        if (packageDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageDetail!!.writeToParcel(parcel, flags)
        }
        // For example, a sortOrder of 3 writes 1 and then 3, while a null sortOrder writes only 0,
        // so the reader never tries to read a missing int.
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder!!)
        }
        if (minPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minPrice!!)
        }
        parcel.writeString(originPostalCode)
        if (packageName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageName!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceZone)
        parcel.writeString(packageSize)
        // maxPrice comes last on both sides, so any field added to the layout must go into both
        // methods at the same position.
        if (maxPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxPrice!!)
        }
    }
}
