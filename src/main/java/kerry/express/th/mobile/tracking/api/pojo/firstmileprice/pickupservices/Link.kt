/*
 * Pairs optional display text with a URL, filled by Gson from "text" and "url", and writes both to
 * an Android Parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Link(
        @field:SerializedName("text") val text : Text?,
        @field:SerializedName("url") val url : String?
)  : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means no Text follows, and 1 means Text's own fields follow inline;
        // createFromParcel reads this int first to decide whether to call Text.CREATOR.
        if (text == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            text.writeToParcel(dest, flags)
        }
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
