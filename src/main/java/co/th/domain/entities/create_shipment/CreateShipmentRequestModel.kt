/*
 * Carries a shipment-creation request, made of a list of recipients, a sender and an optional
 * consignment number, and flattens it into an Android Parcel and back so it can be passed between
 * components. Each nested type (Recipient, Dimension, Product and Sender) writes its own fields in
 * writeToParcel and rebuilds them in a secondary constructor that reads the Parcel, reached
 * through its CREATOR companion. The outer request and Recipient call the nested writers inline,
 * so the whole tree becomes one flat stream of values. Writer and reader share nothing but the
 * parcel's read position, so each reader must take values in exactly the order its writer wrote
 * them.
 */
package co.th.domain.entities.create_shipment

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property may be null, and consigmentNo defaults to null when callers leave it out.
 */
data class CreateShipmentRequestModel(
    val recipients: List<Recipient>?,
    val sender: Sender?,
    val consigmentNo: String? = null
) : Parcelable {
    // Nullable values are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Recipient.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Sender.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * Writes the recipients first: a presence flag, then the count, then each Recipient inline.
     * The sender follows with a flag but no count, and the consignment number comes last, which
     * matches the order the constructor reads them. An empty list writes 1 then 0 and reads back
     * as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recipients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many Recipient records List(size) must pull from the
            // stream.
            parcel.writeInt(recipients.size)
            for (recipient in recipients) {
                recipient.writeToParcel(parcel, flags)
            }
        }
        if (sender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sender.writeToParcel(parcel, flags)
        }
        // writeString accepts null itself, so strings need no presence flag here or in the nested
        // types.
        parcel.writeString(consigmentNo)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CreateShipmentRequestModel> {
        override fun createFromParcel(parcel: Parcel): CreateShipmentRequestModel {
            return CreateShipmentRequestModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CreateShipmentRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One delivery target with contact, address, cash-on-delivery, package and address-book
     * fields. All of them are nullable.
     */
    data class Recipient(
        val bridaNorId: String?,
        val codAmount: Double?,
        val fullAddress: String?,
        val fullName: String?,
        val locationId: Int?,
        val mobileNo: String?,
        val sclLocation: String?,
        val product:Product?,
        val weight:Double?,
        val itemTypeId:Int?,
        val dimension: Dimension?,
        val saveAddress: Boolean?,
        val addressBookId: Int?
    ) : Parcelable {
        /**
         * Reads the fields in declaration order to match writeToParcel. Strings are read directly,
         * and every other nullable is read after its flag. Booleans travel as an int, so
         * saveAddress is rebuilt with != 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Product.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Dimension.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Any change in field order here must be made in the constructor too, or later reads land
         * on the wrong values. For example, codAmount 50.0 with a null locationId writes
         * bridaNorId, then 1 and 50.0, then fullAddress and fullName, then a lone 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bridaNorId)
            if (codAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(codAmount)
            }
            parcel.writeString(fullAddress)
            parcel.writeString(fullName)
            if (locationId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(locationId)
            }
            parcel.writeString(mobileNo)
            parcel.writeString(sclLocation)
            if (product == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The product's own writer runs inline after its flag, so the reader expects
                // productName as the next value.
                product.writeToParcel(parcel, flags)
            }
            if (weight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(weight)
            }
            if (itemTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(itemTypeId)
            }
            if (dimension == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dimension.writeToParcel(parcel, flags)
            }
            if (saveAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A true saveAddress is written as 1 then 1, and false as 1 then 0. A null
                // saveAddress is a single 0.
                parcel.writeInt(if (saveAddress) 1 else 0)
            }
            if (addressBookId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(addressBookId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel): Recipient {
                return Recipient(parcel)
            }

            override fun newArray(size: Int): Array<Recipient?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three optional measurements, each guarded by its own flag.
     */
    data class Dimension(
        val width: Double?,
        val length: Double?,
        val height: Double?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        /**
         * For example, width 10.0, length null and height 5.0 write 1, 10.0, 0, 1, 5.0. That is
         * five values, which the constructor reads back as the same three fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (width == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(width)
            }
            if (length == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(length)
            }
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(height)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Dimension> {
            override fun createFromParcel(parcel: Parcel): Dimension {
                return Dimension(parcel)
            }

            override fun newArray(size: Int): Array<Dimension?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a nullable name, written with writeString, so it needs no flag.
     */
    data class Product(
        val productName: String?
    ):Parcelable{
        /**
         * Reads the single string that writeToParcel wrote, and null comes back as null.
         */
        constructor(parcel: Parcel) : this(parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The shipment's sender, with contact, address, location and address-book fields that are all
     * nullable.
     */
    data class Sender(
        val fullName: String?,
        val mobileNo: String?,
        val fullAddress: String?,
        val locationId: Int?,
        val setDefault: Boolean?,
        val addressBookId: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Writes the three strings first, then locationId, setDefault and addressBookId, each
         * behind a flag. setDefault is stored as 1 or 0, in the same way as saveAddress in
         * Recipient.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fullName)
            parcel.writeString(mobileNo)
            parcel.writeString(fullAddress)
            if (locationId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(locationId)
            }
            if (setDefault == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (setDefault) 1 else 0)
            }
            if (addressBookId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(addressBookId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The constructor reads the Sender in the same order that writeToParcel writes it.
         */
        companion object CREATOR : Parcelable.Creator<Sender> {
            override fun createFromParcel(parcel: Parcel): Sender {
                return Sender(parcel)
            }

            override fun newArray(size: Int): Array<Sender?> {
                return arrayOfNulls(size)
            }
        }
    }
}
