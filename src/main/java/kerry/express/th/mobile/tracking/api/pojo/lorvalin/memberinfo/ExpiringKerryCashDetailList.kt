/*
 * Moshi-mapped expiring cash entry that crosses Android Parcels by writing the date string, then a
 * presence flag and the amount, with the Creator reading them back in the same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ExpiringKerryCashDetailList(
    @Json(name = "expiringDate")
    var expiringDate: String?,
    @Json(name = "expiringKerryCash")
    var expiringKerryCash: Double? = 0.0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(expiringDate)
            // For 12.5 this writes flag 1 and then 12.5, while a null amount writes only 0;
            // writeDouble returns Unit, so the elvis branch runs only for null.
            expiringKerryCash?.let { number ->
                writeInt(1)
                writeDouble(number)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ExpiringKerryCashDetailList> {
        override fun createFromParcel(parcel: Parcel) = ExpiringKerryCashDetailList(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ExpiringKerryCashDetailList?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiringKerryCashDetailList> = Creator()
    }
}
