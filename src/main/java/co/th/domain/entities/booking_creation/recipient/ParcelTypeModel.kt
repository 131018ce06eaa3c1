/*
 * Defines a parcel type entry and converts it to and from an Android Parcel so it can be passed
 * between components. The Parcel is a flat positional stream. The writer and the secondary
 * constructor must therefore read and write the same fields in the same order. Nullable numbers
 * and nested objects are written as a presence flag followed by the value. The nested ImageUrl and
 * Dimension are written inline, without a class name, and read back through their own CREATOR
 * objects.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class ParcelTypeModel(
    val id : String? = "",
    val orderNo : Int? = 0,
    val name : LocalizeModel?,
    val detail : LocalizeModel?,
    val type : String? = "",
    val imageUrl : ImageUrl?,
    val price : Double? = 0.0,
    val dimension: Dimension?,
    val maxWeight : Double? = 0.0,
    val isSelected : Boolean = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(ParcelTypeModel::class.java.classLoader),
        parcel.readParcelable(ParcelTypeModel::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else Dimension.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0
    ) {}

    /**
     * Field order here must match the secondary constructor exactly, because reordering or
     * skipping one write misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeInt cannot carry null, so orderNo = 3 writes the ints 1 and 3, while null writes
        // only 0.
        if (orderNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNo)
        }
        // writeParcelable stores the concrete class along with the value and handles null itself,
        // so these fields need no presence flag.
        parcel.writeParcelable(name, flags)
        parcel.writeParcelable(detail, flags)
        parcel.writeString(type)
        if (imageUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the fields are written here, not the class name, so the reader must call
            // ImageUrl.CREATOR directly after seeing flag 1.
            imageUrl.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (dimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dimension.writeToParcel(parcel, flags)
        }
        if (maxWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxWeight)
        }
        // The Boolean travels as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the outer class a static CREATOR field, which Parcel uses
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ParcelTypeModel> {
        override fun createFromParcel(parcel: Parcel): ParcelTypeModel {
            return ParcelTypeModel(parcel)
        }

        /**
         * The Parcel framework fills the returned null-filled array when reading typed arrays.
         */
        override fun newArray(size: Int): Array<ParcelTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeString and readString carry null themselves, so neither URL needs a presence flag.
     */
    data class ImageUrl(
        val active : String? = "",
        val normal : String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(active)
            parcel.writeString(normal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageUrl> {
            override fun createFromParcel(parcel: Parcel): ImageUrl {
                return ImageUrl(parcel)
            }

            override fun newArray(size: Int): Array<ImageUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every dimension is nullable, so each one is written as a flag followed by an optional value.
     */
    data class Dimension(
        val width : Int? = 0,
        val height : Int? = 0,
        val length : Int? = 0
    ) : Parcelable {
        // Each value is preceded by a presence flag (0 = null, 1 = present)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * For example, Dimension(10, null, 5) writes the ints 1, 10, 0, 1, 5, and the constructor
         * reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (width == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(width)
            }
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            if (length == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(length)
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

}
