/*
 * A service code at a ship-at-shop location, parcelled as its single string. The Creator instance
 * is exposed through the @JvmField CREATOR, so Android finds it as a static field.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * One service offered at the location, by code (for example "COD" or "CODC").
 */
data class Service(@field:Json(name = "serviceCode")
                   var serviceCode: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code is written as null and read back as null by readString.
        parcel.writeString(serviceCode)
    }

    class Creator : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel) = Service(
                parcel.readString())

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }
}
