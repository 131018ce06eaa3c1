/*
 * Holds a parcel type read from JSON and lets it pass between Android components through a Parcel.
 * Gson fills the fields by their JSON names. writeToParcel flattens the object and
 * CREATOR.createFromParcel rebuilds it. The two nested types have their own writers and creators,
 * which the outer pair calls inline, so every writer must match its reader field for field and in
 * the same order. Nullable numbers and nested objects are written after a presence flag: 1 means a
 * value follows, and 0 means null.
 */
package co.th.data.models.remote.pickup.parcel

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A field
 * missing from the JSON then keeps its default, while an explicit JSON null still gives null.
 */
data class ParcelTypeResponse(
    @SerializedName("detail")
    val detail: LocalizeModel? = null,
    @SerializedName("dimension")
    val dimension: Dimension? = Dimension(),
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = ImageUrl(),
    @SerializedName("maxWeight")
    val maxWeight: Double? = 0.0,
    @SerializedName("name")
    val name: LocalizeModel? = null,
    @SerializedName("orderNo")
    val orderNo: Int? = 0,
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("type")
    val type: String? = ""
) : Parcelable {
    data class Dimension(
        @SerializedName("height")
        val height: Int? = 0,
        @SerializedName("length")
        val length: Int? = 0,
        @SerializedName("width")
        val width: Int? = 0
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Dimension> {
            override fun createFromParcel(parcel: Parcel): Dimension {
                // Reads a flag before each value, in height, length, width order. For height 10,
                // length null and width 5, it reads the ints 1, 10, 0, 1, 5, exactly what
                // writeToParcel wrote.
                return Dimension(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Dimension?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null field writes only the 0 flag and no value, so the reader must check the flag
         * before it reads a number.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            if (width == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(width)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class ImageUrl(
        @SerializedName("active")
        val active: String? = "",
        @SerializedName("normal")
        val normal: String? = ""
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ImageUrl> {
            override fun createFromParcel(parcel: Parcel): ImageUrl {
                // The strings need no flag, because writeString and readString handle null
                // themselves. The read order must stay active, then normal.
                return ImageUrl(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ImageUrl?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(active)
            parcel.writeString(normal)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object CREATOR : Parcelable.Creator<ParcelTypeResponse> {
        override fun createFromParcel(parcel: Parcel): ParcelTypeResponse {
            // Reads the arguments in constructor order, which is the order writeToParcel writes
            // them. A 0 flag gives null rather than the constructor default, so a null dimension
            // or imageUrl stays null after the round trip.
            return ParcelTypeResponse(
                parcel.readParcelable(ParcelTypeResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else Dimension.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(ParcelTypeResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelTypeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write below must match a read in createFromParcel. Adding, removing or reordering
        // one write shifts every later read.
        parcel.writeParcelable(detail, flags)
        if (dimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the dimension's flagged fields directly into this parcel after its 1 flag,
            // not as a separate Parcelable.
            dimension.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (imageUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageUrl.writeToParcel(parcel, flags)
        }
        if (maxWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxWeight)
        }
        parcel.writeParcelable(name, flags)
        if (orderNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNo)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
