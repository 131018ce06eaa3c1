package co.th.data.models.remote.notification

import android.os.Parcel
import android.os.Parcelable
import co.th.data.models.DisplayLanguage

data class NotificationItemResponse(
    val id: String?,
    val type: String?,
    val isRead: Boolean?,
    val thumbnail: String?,
    val title: DisplayLanguage?,
    val message: DisplayLanguage?,
    val createdTime: String?
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly; reordering or adding a field on one
     * side only misreads every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Nullable values are preceded by a presence flag
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRead) 1 else 0)
        }
        parcel.writeString(thumbnail)
        // The reader checks this flag before calling DisplayLanguage.CREATOR, so a null title
        // takes a single int in the parcel.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationItemResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationItemResponse {
            // Arguments are read in write order; a nonzero presence flag means a value follows.
            return NotificationItemResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else DisplayLanguage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) DisplayLanguage.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationItemResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItemResponse> = Creator()
    }
}
