/*
 * Holds a text search query, a language and an API key, and carries them across an Android Parcel
 * in a fixed field order.
 */
package co.th.domain.entities.google_api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TextSearchRequestModel(
    @SerializedName("query")
    val query: String? = "",

    @SerializedName("language")
    val language: String? = "",

    @SerializedName("apiKey")
    val apiKey: String? = ""
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written as query, language, apiKey, and createFromParcel reads them back in that
     * same order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(language)
        dest.writeString(apiKey)
    }

    class Creator : Parcelable.Creator<TextSearchRequestModel> {
        override fun createFromParcel(parcel: Parcel): TextSearchRequestModel {
            return TextSearchRequestModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextSearchRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSearchRequestModel> = Creator()
    }
}
