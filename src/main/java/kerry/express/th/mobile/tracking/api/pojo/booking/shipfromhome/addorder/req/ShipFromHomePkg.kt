/*
 * Describes one package of the order under the JSON keys packageID and packageAmount. It flattens
 * to a parcel as a string followed by a flagged optional integer, which is the per-package layout
 * ShipFromHomeAddOrderRequest reads back.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ShipFromHomePkg(

        @Json(name = "packageID")
        val name: String? = null,

        @Json(name = "packageAmount")
        val mobileNo: Int? = 0

): Parcelable {

    // The amount is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        if (mobileNo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mobileNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShipFromHomePkg> {

        override fun createFromParcel(parcel: Parcel): ShipFromHomePkg {
            // The flag is read first: an amount of 3 was stored as 1 then 3 and reads back as 3,
            // while null was stored as a single 0 and reads back as null.
            return ShipFromHomePkg(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShipFromHomePkg?> {
            return arrayOfNulls(size)
        }
    }

}
