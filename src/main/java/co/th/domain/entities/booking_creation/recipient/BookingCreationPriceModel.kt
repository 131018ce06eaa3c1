/*
 * Holds one price entry (localized name, type string, optional value) that Gson fills from JSON
 * and Android passes through a Parcel. createFromParcel must read fields in the same order
 * writeToParcel writes them.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName

data class BookingCreationPriceModel(
    @SerializedName("name")
    val name: LocalizeModel?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: Double?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BookingCreationPriceModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationPriceModel {
            // Reads name, then type, then an int flag: a flag of 0 means no double follows and
            // value is null.
            return BookingCreationPriceModel(
                parcel.readParcelable(BookingCreationPriceModel::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BookingCreationPriceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(name, flags)
        parcel.writeString(type)
        // The flag keeps a null value distinct from a number. For example, 12.5 writes 1 and then
        // 12.5, while null writes only 0.
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }
}
