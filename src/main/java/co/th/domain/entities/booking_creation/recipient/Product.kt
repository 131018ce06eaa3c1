/*
 * Wraps a single nullable product name as a Parcelable so it can travel inside an Intent or
 * Bundle.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val productName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * The name is the only field written. readString in the parcel constructor returns it,
     * including null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
