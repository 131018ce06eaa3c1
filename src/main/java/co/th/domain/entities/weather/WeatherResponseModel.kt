/*
 * Holds a weather text and a time period, both nullable with empty-string defaults, and moves them
 * through an Android Parcel in a fixed order: weather first, then timePeriod.
 */
package co.th.domain.entities.weather

import android.os.Parcel
import android.os.Parcelable

data class WeatherResponseModel(
    var weather: String? = "",
    var timePeriod: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weather)
        parcel.writeString(timePeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherResponseModel> {
            override fun createFromParcel(parcel: Parcel): WeatherResponseModel {
                // Nulls read from the parcel stay null here; they are not replaced by the
                // empty-string defaults.
                return WeatherResponseModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WeatherResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
