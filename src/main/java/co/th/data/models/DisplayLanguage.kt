/*
 * Holds an English and a Thai string, either of which may be null, filled by Gson from the JSON
 * keys "en" and "th". Android can pass it between components as a Parcelable. Equality and hash
 * both cover the two strings, so two instances with the same texts count as equal.
 */
package co.th.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DisplayLanguage(
        @SerializedName("en") val english: String?,
        @SerializedName("th") val thai: String?
    ): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DisplayLanguage) {
            return false
        }

        return when {
            this.english != other.english -> false
            this.thai != other.thai -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var hash = 0
        // Worked example: with english null and thai "a", the hash goes 0*31+0 = 0, then 0*31+97 =
        // 97.
        hash = hash.times(31) + (this.english?.hashCode() ?: 0)
        hash = hash.times(31) + (this.thai?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "DisplayLanguage(en=$english, th=$thai)"
    }


    /**
     * The write order, english then thai, must match the read order in createFromParcel, or the
     * two languages come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(english)
        writeString(thai)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayLanguage> = DisplayLanguageCreator()
    }

    class DisplayLanguageCreator : Parcelable.Creator<DisplayLanguage> {
        override fun createFromParcel(parcel: Parcel): DisplayLanguage
                = DisplayLanguage(
                    parcel.readString(),
                    parcel.readString()
                )

        override fun newArray(size: Int): Array<DisplayLanguage?>  = arrayOfNulls(size)
    }

}
