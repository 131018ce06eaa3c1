/*
 * Holds web view settings (an int title, a title color, a title button and a URL) and can be
 * passed both as a Parcelable and through kotlinx.serialization.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WebViewParameters(
    val title: Int,
    val titleColor: String,
    val titleButton: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.title)
        parcel.writeString(this.titleColor)
        parcel.writeString(this.titleButton)
        parcel.writeString(this.url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewParameters> {
        override fun createFromParcel(parcel: Parcel): WebViewParameters {
            // Each read uses !! on the strings, which matches the non-null String fields that
            // writeToParcel writes in this same order.
            return WebViewParameters(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebViewParameters?> {
            return arrayOfNulls(size)
        }
    }
}
