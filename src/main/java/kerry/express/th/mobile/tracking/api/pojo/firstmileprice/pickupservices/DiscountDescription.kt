/*
 * Carries a discount description in English and Thai, filled by Gson from the "en" and "th" keys,
 * and flattens it into an Android Parcel so it can be passed between components.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountDescription(
        @field:SerializedName("en") val en : String?,
        @field:SerializedName("th") val th : String?
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes en and then th; createFromParcel reads them in that same order, so both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(th)
    }

    companion object CREATOR : Parcelable.Creator<DiscountDescription> {
        override fun createFromParcel(parcel: Parcel): DiscountDescription {
            return DiscountDescription(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DiscountDescription?> {
            return arrayOfNulls(size)
        }
    }
}
