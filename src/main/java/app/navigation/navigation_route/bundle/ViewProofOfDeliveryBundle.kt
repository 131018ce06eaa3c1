/*
 * Packs a signature, an optional list of photo items and two optional strings into a Parcel so
 * they can travel as one Parcelable, then rebuilds them in the same order. The photo list and each
 * photo's selection state put an int presence flag ahead of their data, so null can be told apart
 * from an empty list or false. Nested PhotoItemModel entries are written inline through their own
 * writeToParcel and read back through their CREATOR.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class ViewProofOfDeliveryBundle(
    val sig: String? = null,
    val epodPhoto: List<PhotoItemModel>? = null,
    val con: String? = null,
    val location: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sig)
        // The layout is flag 0 for a null list, or flag 1, then the count, then each item; an
        // empty list gives 1, 0.
        if(epodPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(epodPhoto.size)
            epodPhoto.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(con)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewProofOfDeliveryBundle> {
        override fun createFromParcel(parcel: Parcel): ViewProofOfDeliveryBundle {
            val sig = parcel.readString()
            val epodList : ArrayList<PhotoItemModel>?
            if(parcel.readInt() == 0) {
                epodList = null
            } else {
                val size = parcel.readInt()
                epodList = ArrayList(size)
                for (i in 0 until size) {
                    epodList.add(PhotoItemModel.createFromParcel(parcel))
                }
            }
            val con = parcel.readString()
            val location = parcel.readString()
            return ViewProofOfDeliveryBundle(sig, epodList, con, location)
        }

        override fun newArray(size: Int): Array<ViewProofOfDeliveryBundle?> {
            return arrayOfNulls(size)
        }
    }

    data class PhotoItemModel(
        val sig: String? = null,
        val imgUrl: String? = null,
        var isSelected: Boolean? = null
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sig)
            parcel.writeString(imgUrl)
            val selected = isSelected
            // A leading flag marks whether isSelected is present
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A present value adds a second int, so true becomes 1, 1 and false becomes 1, 0,
                // while null is just 0.
                parcel.writeInt(if (selected) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PhotoItemModel> {
            override fun createFromParcel(parcel: Parcel): PhotoItemModel {
                return PhotoItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PhotoItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
