/*
 * Holds one service row from JSON (row number, service code and a Name) and makes it Parcelable.
 * writeToParcel and the Parcel constructor must match field by field: a presence flag and then
 * rowNo, the code string, and a flag before the nested Name, which Name.CREATOR reads back.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Name
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Representation for a [ServiceAvailable] fetched from API
 */
data class ServiceAvailable(
        @field:Json(name = "rowNo")
        val rowNo: Int? = null,
        @field:Json(name = "serviceCode")
        val serviceCode: String? = null,
        @field:Json(name = "name")
        val name: Name? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Name.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it before writeInt.
        val rowNo = this.rowNo
        if (rowNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rowNo)
        }
        parcel.writeString(serviceCode)
        val name = this.name
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Name writes its fields inline in this same parcel, so Name.CREATOR must read exactly
            // what this writes.
            name.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceAvailable> {
            override fun createFromParcel(parcel: Parcel) = ServiceAvailable(parcel)

            override fun newArray(size: Int): Array<ServiceAvailable?> = arrayOfNulls(size)
        }
    }
}
