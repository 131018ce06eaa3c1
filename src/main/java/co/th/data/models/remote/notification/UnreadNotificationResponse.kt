package co.th.data.models.remote.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * unread is a non-null Int, so it writes and reads back as a single int with no presence flag.
 */
data class UnreadNotificationResponse(
    @field:SerializedName("unread")
    val unread: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unread)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads exactly one int, mirroring writeToParcel; any added field must be written and read in
     * the same order.
     */
    class Creator : Parcelable.Creator<UnreadNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): UnreadNotificationResponse {
            return UnreadNotificationResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<UnreadNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnreadNotificationResponse> = Creator()
    }
}
