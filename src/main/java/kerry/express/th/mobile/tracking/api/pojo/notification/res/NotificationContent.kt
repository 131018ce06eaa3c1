/*
 * Holds the Thai and English text of a notification's content, which Moshi reads from the JSON
 * keys "th" and "en", and can be written to and rebuilt from an Android Parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.notification.res

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class NotificationContent(
    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes th before en, and createFromParcel reads them back in the same order, so
            // changing the order on only one side would swap the two languages.
            writeString(th)
            writeString(en)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationContent> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationContent(
                    th = readString(),
                    en = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationContent>(size)
        }
    }
}
