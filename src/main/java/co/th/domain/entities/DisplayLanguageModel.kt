/*
 * Holds an English and a Thai form of one text, picks one by the device's default locale, and
 * parcels both in a fixed order.
 */
package co.th.domain.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

data class DisplayLanguageModel(
    val en: String?,
    val th: String?
) : Parcelable {

    /**
     * A default language of "th" returns th; any other, such as "en", returns en, even when en is
     * null.
     */
    val valueDisplayed: String?
        get() = if (Locale.getDefault().language.startsWith("th", ignoreCase = true))
            th
        else
            en

    /**
     * Reads en then th, the order writeToParcel writes them; swapping either side swaps the
     * languages.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(th)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayLanguageModel> {
            override fun createFromParcel(parcel: Parcel): DisplayLanguageModel {
                return DisplayLanguageModel(parcel)
            }

            override fun newArray(size: Int): Array<DisplayLanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
