/*
 * Carries a notification description in Thai and English, which Moshi fills from the "th" and "en"
 * JSON keys, and flattens it into a Parcel and back.
 */
package kerry.express.th.mobile.tracking.api.pojo.notification.res

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class NotificationDescription(
    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(th)
            writeString(en)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationDescription> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationDescription(
                    th = readString(),
                    en = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationDescription>(size)
        }
    }
}
