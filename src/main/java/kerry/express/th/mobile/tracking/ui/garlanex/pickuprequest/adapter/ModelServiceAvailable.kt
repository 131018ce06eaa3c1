/*
 * Holds one service option as five strings and a nullable enabled flag, and moves it through a
 * Parcel. The strings go first, in declaration order. The Boolean takes two Ints, a presence flag
 * and then 1 or 0, so null, false and true each come back as written.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter

import android.os.Parcel
import android.os.Parcelable

class ModelServiceAvailable(
    var code : String? = "",
    var title : String? = "",
    var description : String? = "",
    var label : String? = "",
    var iconUrl : String? = "",
    var enabled : Boolean? = false
) : Parcelable {

    /**
     * Mirrors writeToParcel: five readString calls, then the flag; only a nonzero flag causes the
     * second Int to be read and compared with 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(iconUrl)
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, enabled = false writes 1 then 0, which reads back as present and false,
            // not as null.
            parcel.writeInt((if (enabled!!) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelServiceAvailable> {
        override fun createFromParcel(parcel: Parcel): ModelServiceAvailable {
            return ModelServiceAvailable(parcel)
        }

        override fun newArray(size: Int): Array<ModelServiceAvailable?> {
            return arrayOfNulls(size)
        }
    }
}
