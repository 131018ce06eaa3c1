/*
 * One member tier with its code, name and list of levels, decoded from JSON and parcelable.
 * Parceling writes tierCode, then the list, then tierName. The list is encoded as a presence flag,
 * a count, and for each entry its own flag followed by that TierLevel's writeToParcel output.
 * createFromParcel reverses the same sequence and hands each entry to TierLevel.CREATOR, so
 * TierLevel's write and read order must also stay matched.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LorvaLinTiersResult(
    @Json(name = "TierCode") var tierCode: String?,
    @Json(name = "TierLevelList") var tierLevelList: List<TierLevel?>?,
    @Json(name = "TierName") var tierName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tierCode)
        // Local copy so the non-null smart cast on the list holds.
        val levels = tierLevelList
        // A presence flag precedes the list and each of its entries
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many entries follow; for [a, null] it writes 1, 2, 1,
            // a's fields, 0.
            parcel.writeInt(levels.size)
            for (level in levels) {
                if (level == null) {
                    parcel.writeInt(0)
                    // A null entry writes only its 0 flag, so the reader must not call TierLevel's
                    // creator for it.
                    continue
                }
                parcel.writeInt(1)
                level.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tierName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LorvaLinTiersResult> {
        override fun createFromParcel(parcel: Parcel): LorvaLinTiersResult {
            val tierCode = parcel.readString()
            // Stays null when the list flag is 0, so a null list comes back as null, not as an
            // empty list.
            var levels: ArrayList<TierLevel?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                levels = ArrayList(size)
                for (index in 0 until size) {
                    levels.add(if (parcel.readInt() == 0) null else TierLevel.CREATOR.createFromParcel(parcel))
                }
            }
            // Read after the list because tierName was written last.
            val tierName = parcel.readString()
            return LorvaLinTiersResult(tierCode, levels, tierName)
        }

        override fun newArray(size: Int): Array<LorvaLinTiersResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorvaLinTiersResult> = Creator()
    }
}
