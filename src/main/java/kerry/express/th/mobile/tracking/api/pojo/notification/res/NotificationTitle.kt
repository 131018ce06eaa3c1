/*
 * Keeps a notification title in Thai and English, which Moshi fills from the "th" and "en" keys,
 * and either value stays null when its key is missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.notification.res

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class NotificationTitle(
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
        val CREATOR = object : Parcelable.Creator<NotificationTitle> {
            // Nulls come back as nulls, because Parcel's writeString and readString both carry
            // null, and the values return in the th-then-en order they were written.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationTitle(
                    th = readString(),
                    en = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationTitle>(size)
        }
    }
}
