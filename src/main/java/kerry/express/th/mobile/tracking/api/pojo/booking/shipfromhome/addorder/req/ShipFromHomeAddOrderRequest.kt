/*
 * Holds the customer, pickup location, billing and package data for adding a ship-from-home order.
 * Moshi annotations map its properties to JSON keys, and Parcelable lets it pass between Android
 * components. writeToParcel and CREATOR.createFromParcel must handle the thirteen values in the
 * same order. Each package is written inline by ShipFromHomePkg.writeToParcel and read back by its
 * CREATOR, so a layout change in either class affects this one.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property has a default, so an empty constructor call is valid; isSameDay defaults to false
 * rather than null.
 */
data class ShipFromHomeAddOrderRequest(

        @field:Json(name = "name")
        val name: String? = null,

        @field:Json(name = "mobileNo")
        val mobileNo: String? = null,

        @field:Json(name = "email")
        val email: String? = null,

        @field:Json(name = "address")
        val address: String? = null,

        @field:Json(name = "postalCode")
        val postalCode: String? = null,

        @field:Json(name = "latitude")
        val latitude: String? = null,

        @field:Json(name = "longitude")
        val longitude: String? = null,

        @field:Json(name = "remark")
        val remark: String? = null,

        @field:Json(name = "isSameDay")
        val isSameDay: Boolean? = false,

        @field:Json(name = "packages")
        val packages: List<ShipFromHomePkg>? = null,

        @field:Json(name = "billingAddressID")
        val billingAddressID: String? = null,

        @field:Json(name = "billingAddressName")
        val billingAddressName: String? = null,

        @field:Json(name = "billingAddressEmail")
        val billingAddressEmail: String? = null

) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(mobileNo)
        writeString(email)
        writeString(address)
        writeString(postalCode)
        writeString(latitude)
        writeString(longitude)
        writeString(remark)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a single
        // 0.
        if (isSameDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSameDay) 1 else 0)
        }
        if (packages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count tells the reader how many package records follow; an empty list writes 1
            // then 0 and reads back as an empty list, not null.
            writeInt(packages.size)
            for (pkg in packages) {
                pkg.writeToParcel(this, flags)
            }
        }
        writeString(billingAddressID)
        writeString(billingAddressName)
        writeString(billingAddressEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShipFromHomeAddOrderRequest> {

        override fun createFromParcel(parcel: Parcel): ShipFromHomeAddOrderRequest {
            // Arguments are read in exactly the order they were written, since a Parcel carries no
            // field names; any mismatch shifts every later value.
            return ShipFromHomeAddOrderRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // List(n) runs this lambda n times in sequence, and each call consumes one
                        // package record from the current parcel position.
                        ShipFromHomePkg.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipFromHomeAddOrderRequest?> {
            return arrayOfNulls(size)
        }
    }

}
