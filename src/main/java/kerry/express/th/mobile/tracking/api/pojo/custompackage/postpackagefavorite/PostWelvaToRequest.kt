/*
 * Carries a package's name, type, detail and dimensions as a Moshi-mapped JSON body and also lets
 * it travel between Android components as a Parcelable. CREATOR.createFromParcel must read fields
 * in exactly the order writeToParcel writes them (height, length, detail, name, type, width), so
 * adding or reordering a field means changing both together.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PostWelvaToRequest(
    @field:Json(name = "height")
    var height: Int?,

    @field:Json(name = "length")
    var length: Int?,

    @field:Json(name = "packageDetail")
    var packageDetail: String?,

    @field:Json(name = "packageName")
    var packageName: String?,

    @field:Json(name = "packageType")
    var packageType: String?,

    @field:Json(name = "width")
    var width: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostWelvaToRequest> = object : Parcelable.Creator<PostWelvaToRequest> {
            override fun createFromParcel(parcel: Parcel): PostWelvaToRequest {
                // A zero marker gives null without reading further, and any other marker reads the
                // next int as the value, so a height of 0 still comes back as 0 rather than null.
                return PostWelvaToRequest(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },

                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },

                    parcel.readString(),

                    parcel.readString(),

                    parcel.readString(),

                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<PostWelvaToRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is preceded by a 0/1 marker telling whether a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        height?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        length?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // Parcel strings carry their own null encoding, so unlike the Ints they need no marker.
        dest.writeString(packageDetail)

        dest.writeString(packageName)

        dest.writeString(packageType)

        width?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
