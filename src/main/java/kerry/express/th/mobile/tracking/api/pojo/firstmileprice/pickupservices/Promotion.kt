/*
 * Carries one promotion attached to a pickup service and makes it Parcelable so it can travel
 * inside a Parcel. writeToParcel emits the five fields in declaration order, each behind a
 * presence flag, and hands nested objects to their own writeToParcel. CREATOR.createFromParcel
 * reads them back in exactly that order, so both sides must change together or later fields will
 * be read from the wrong bytes.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Promotion(
    @field:SerializedName("discount")
    val discount: Double?,
    @field:SerializedName("discountDescription")
    val discountDescription: DiscountDescription?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("link")
    val link: Link?,
    @field:SerializedName("selectServiceDescription")
    val selectServiceDescription: SelectServiceDescription?
) : Parcelable {
    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discount)
        }

        if (discountDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountDescription.writeToParcel(dest, flags)
        }

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }

        if (selectServiceDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectServiceDescription.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Named arguments are evaluated in source order, so each flag is read right before its
            // value; for discount 2.5 with every other field null the parcel holds 1, 2.5, 0, 0,
            // 0, 0.
            return Promotion(
                discount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                discountDescription = if (parcel.readInt() == 0) null else DiscountDescription.CREATOR.createFromParcel(parcel),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                link = if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
                selectServiceDescription = if (parcel.readInt() == 0) null else SelectServiceDescription.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Gives a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
