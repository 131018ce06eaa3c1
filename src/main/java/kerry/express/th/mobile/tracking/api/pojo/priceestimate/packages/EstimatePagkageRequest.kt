/*
 * Holds a price-estimate request with origin and destination postal codes, dimension and weight.
 * Moshi maps it to JSON, and Android can pass it through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: the two strings first, then each nullable Int
 * as a 0/1 presence flag.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class EstimatePagkageRequest(
    @Json(name = "originPostalCode") val originPostalCode: String? = null,
    @Json(name = "destinationPostalCode") val destinationPostalCode: String? = null,
    @Json(name = "dimension") val dimension: Int? = null,
    @Json(name = "weight") val weight: Int? = null
) : Parcelable {
    class Creator : Parcelable.Creator<EstimatePagkageRequest> {
        override fun createFromParcel(parcel: Parcel) = EstimatePagkageRequest(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimatePagkageRequest?>(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field to rebuild the object, and JvmField exposes it
         * as a plain Java static.
         */
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<EstimatePagkageRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originPostalCode)
        dest.writeString(destinationPostalCode)
        if (dimension == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(dimension)
        }

        if (weight == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(weight)
        }
    }
}
