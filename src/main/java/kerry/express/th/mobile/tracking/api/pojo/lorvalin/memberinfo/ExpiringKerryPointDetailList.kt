/*
 * Moshi-mapped expiring point entry that crosses Android Parcels by writing the date string, then
 * a presence flag and the points, with the Creator reading them back in the same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ExpiringKerryPointDetailList(
    @Json(name = "expiringDate")
    var expiringDate: String?,
    @Json(name = "expiringKerryPoint")
    var expiringKerryPoint: Double? = 0.0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(expiringDate)
            // For 40.0 this writes flag 1 and then 40.0, while null points write only 0;
            // writeDouble returns Unit, so the elvis branch runs only for null.
            expiringKerryPoint?.let { number ->
                writeInt(1)
                writeDouble(number)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ExpiringKerryPointDetailList> {
        override fun createFromParcel(parcel: Parcel) = ExpiringKerryPointDetailList(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ExpiringKerryPointDetailList?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiringKerryPointDetailList> = Creator()
    }
}
