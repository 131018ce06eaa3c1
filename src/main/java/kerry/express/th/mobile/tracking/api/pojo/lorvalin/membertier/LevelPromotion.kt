/*
 * Holds one promotion event with JSON key names attached to each field, and carries it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. CREATOR exposes the Creator for the Parcelable contract.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LevelPromotion(
        @Json(name = "EndDate") var endDate: String?,
        @Json(name = "EventCode") var eventCode: String?,
        @Json(name = "EventDescriptionEN") var eventDescriptionEN: String?,
        @Json(name = "EventDescriptionTH") var eventDescriptionTH: String?,
        @Json(name = "EventHighlightEN") var eventHighlightEN: String?,
        @Json(name = "EventHighlightTH") var eventHighlightTH: String?,
        @Json(name = "EventName") var eventName: String?,
        @Json(name = "KCashRate") var kCashRate: Double?,
        @Json(name = "StartDate") var startDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(eventCode)
        parcel.writeString(eventDescriptionEN)
        parcel.writeString(eventDescriptionTH)
        parcel.writeString(eventHighlightEN)
        parcel.writeString(eventHighlightTH)
        parcel.writeString(eventName)
        // Copied to a local because a var property can't be smart cast to non-null Double.
        val rate = kCashRate
        // A presence flag precedes the nullable rate
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        // Written last so it lines up with the constructor's last argument on read.
        parcel.writeString(startDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LevelPromotion> {
        /**
         * Reads in write order; for the rate, a flag of 0 yields null and no double is read, while
         * 1 reads the following double.
         */
        override fun createFromParcel(parcel: Parcel): LevelPromotion {
            return LevelPromotion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LevelPromotion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelPromotion> = Creator()
    }
}
