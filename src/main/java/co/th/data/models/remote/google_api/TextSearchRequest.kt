/*
 * Carries a text-search query, language and API key. They serialize to JSON under those names and
 * can pass between Android components as a Parcelable.
 */
package co.th.data.models.remote.google_api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextSearchRequest(
        @SerializedName("query") val query: String? = "",
        @SerializedName("language") val language: String? = "",
        @SerializedName("apiKey") val apiKey: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the query, language
        // and key get silently swapped.
        parcel.writeString(query)
        parcel.writeString(language)
        parcel.writeString(apiKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's parcel machinery finds it; a null written above is read back as
     * null, not as the empty default.
     */
    companion object CREATOR : Parcelable.Creator<TextSearchRequest> {
        override fun createFromParcel(parcel: Parcel): TextSearchRequest {
            return TextSearchRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TextSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
