/*
 * Holds a Cod entry's id, amount and product, and writes them to an Android Parcel and reads them
 * back in the same order. The order is the id string, then the amount behind a 0/1 flag, then the
 * product behind a 0/1 flag.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

data class Cod(
    val id: String?,
    val amount: Double?,
    val product: Product?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // A 0 flag means no product bytes follow. With 1, Product's own writeToParcel output comes
        // next and Product.CREATOR reads it back.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cod> {
        override fun createFromParcel(parcel: Parcel): Cod {
            return Cod(parcel)
        }

        override fun newArray(size: Int): Array<Cod?> {
            return arrayOfNulls(size)
        }
    }
}
