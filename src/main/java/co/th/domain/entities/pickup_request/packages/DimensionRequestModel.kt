/*
 * Describes a package's size, weight and type, and writes them to an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order (height, length,
 * packageType, weight, width), or values land in the wrong fields.
 */
package co.th.domain.entities.pickup_request.packages

import android.os.Parcel
import android.os.Parcelable

/**
 * packageType has no default, so callers must always pass it, even as null.
 */
data class DimensionRequestModel(
    val height: Int? = 0,
    val length: Int? = 0,
    val packageType: String?,
    val weight: Double? = 0.0,
    val width: Int? = 0
): Parcelable{
    companion object CREATOR : Parcelable.Creator<DimensionRequestModel> {
        // Each nullable number is preceded by a flag: 0 means null, anything else means a value follows
        override fun createFromParcel(parcel: Parcel): DimensionRequestModel {
            // Kotlin evaluates these arguments left to right, which keeps the reads in step with
            // the writes; for example, the values 1, 5, 0 give height 5 and length null.
            return DimensionRequestModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DimensionRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (height == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.height)
        }

        if (length == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.length)
        }

        // No flag is needed here because writeString stores null itself and readString gives it
        // back.
        dest.writeString(this.packageType)

        if (weight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(this.weight)
        }

        if (width == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(this.width)
        }

    }
}
