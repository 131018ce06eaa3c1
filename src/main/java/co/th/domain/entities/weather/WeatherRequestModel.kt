/*
 * Holds a latitude and longitude as strings and moves them through an Android Parcel;
 * writeToParcel and CREATOR must handle the two fields in the same order.
 */
package co.th.domain.entities.weather

import android.os.Parcel
import android.os.Parcelable

data class WeatherRequestModel(
    val latitude: String,
    val longitude: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherRequestModel> {
            override fun createFromParcel(parcel: Parcel): WeatherRequestModel {
                // Reads latitude, then longitude, matching the write order; the !! makes a null
                // string in the parcel throw instead of building the model.
                return WeatherRequestModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WeatherRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
