/*
 * Holds one membership tier read from JSON by Moshi, with each property bound to a capitalized
 * key, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order, because a Parcel
 * stores values by position and not by name. Nullable numbers and the promotion list are each
 * preceded by an int flag, 0 for null and 1 for present, while strings rely on the Parcel's own
 * null handling. Each promotion is written and read by LevelPromotion's own writer and creator.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TierLevel(
    @Json(name = "ConditionValue")
    var conditionValue: Double?,
    @Json(name = "KCashPromoRate")
    var kCashPromoRate: Double?,
    @Json(name = "KCashRate")
    var kCashRate: Double?,
    @Json(name = "LevelCode")
    var levelCode: String?,
    @Json(name = "LevelDescriptionEN")
    var levelDescriptionEN: String?,
    @Json(name = "LevelDescriptionTH")
    var levelDescriptionTH: String?,
    @Json(name = "LevelHighlightEN")
    var levelHighlightEN: String?,
    @Json(name = "LevelHighlightTH")
    var levelHighlightTH: String?,
    @Json(name = "LevelName")
    var levelName: String?,
    @Json(name = "LevelPromotions")
    var levelPromotions: List<LevelPromotion?>?,
    @Json(name = "LevelSubTitleEN")
    var levelSubTitleEN: String?,
    @Json(name = "LevelSubTitleTH")
    var levelSubTitleTH: String?,
    @Json(name = "LevelTitle")
    var levelTitle: String?,
    @Json(name = "LevelTitleTH")
    var levelTitleTH: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag first, then the value: a conditionValue of 1500.0 writes 1 and then 1500.0, while
        // null writes only 0, so the reader must check the flag before reading a double.
        if (conditionValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(conditionValue!!)
        }
        if (kCashPromoRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(kCashPromoRate!!)
        }
        if (kCashRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(kCashRate!!)
        }
        dest.writeString(levelCode)
        dest.writeString(levelDescriptionEN)
        dest.writeString(levelDescriptionTH)
        dest.writeString(levelHighlightEN)
        dest.writeString(levelHighlightTH)
        dest.writeString(levelName)
        // The list is laid out as a presence flag, then its size, then a flag per element followed
        // by that promotion's fields if present; for example, [p, null] writes 1, 2, 1, p's
        // fields, 0.
        if (levelPromotions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(levelPromotions!!.size)
            for (element in levelPromotions!!) {
                if (element == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    element.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(levelSubTitleEN)
        dest.writeString(levelSubTitleTH)
        dest.writeString(levelTitle)
        dest.writeString(levelTitleTH)
    }

    companion object CREATOR : Parcelable.Creator<TierLevel> {

        override fun createFromParcel(parcel: Parcel): TierLevel {
            // Kotlin evaluates named arguments in the order they are written, so this textual
            // order is the read order and must match the writer.
            return TierLevel(
                conditionValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                kCashPromoRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                kCashRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                levelCode = parcel.readString(),
                levelDescriptionEN = parcel.readString(),
                levelDescriptionTH = parcel.readString(),
                levelHighlightEN = parcel.readString(),
                levelHighlightTH = parcel.readString(),
                levelName = parcel.readString(),
                levelPromotions = if (parcel.readInt() == 0) null else mutableListOf<LevelPromotion?>().apply {
                    // The count read here is the size the writer stored; any mismatch in layout
                    // shifts every later read.
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() == 0) null
                            else LevelPromotion.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                levelSubTitleEN = parcel.readString(),
                levelSubTitleTH = parcel.readString(),
                levelTitle = parcel.readString(),
                levelTitleTH = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<TierLevel?> {
            return arrayOfNulls(size)
        }

    }
}
