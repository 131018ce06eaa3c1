/*
 * Holds an English and a Thai text for a promotion's service selection, parcelled as two strings.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectServiceDescription(
    @field:SerializedName("en")
    val en: String?,
    @field:SerializedName("th")
    val th: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null itself, so no presence flag is needed; en must stay before th.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(th)
    }

    companion object CREATOR : Parcelable.Creator<SelectServiceDescription> {
        /**
         * Reads in the same order writeToParcel wrote, en first and then th.
         */
        override fun createFromParcel(parcel: Parcel): SelectServiceDescription {
            return SelectServiceDescription(
                en = parcel.readString(),
                th = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectServiceDescription?> {
            return arrayOfNulls(size)
        }
    }
}
