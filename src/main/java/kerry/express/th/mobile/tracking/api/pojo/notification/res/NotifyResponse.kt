/*
 * Holds one notification decoded from JSON through Moshi, where each @Json property takes its
 * named key and the unannotated ones keep their defaults unless set later. It is also Parcelable:
 * writeToParcel flattens every property in constructor order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Both sides must change together, since a
 * Parcel holds no field names and any mismatch shifts every later read.
 */
package kerry.express.th.mobile.tracking.api.pojo.notification.res

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * [NotifyResponse] is a model for using call api.
 */
data class NotifyResponse(
    @Json(name = "notificationDescription")
    val notificationDescription: NotificationDescription? = null,
    @Json(name = "notifyTime")
    val notifyTime: Long? = null,
    @Json(name = "isRead")
    var isRead: Boolean? = null,
    @Json(name = "isPin")
    val isPin: Boolean? = null,
    @Json(name = "notifyTo")
    val notifyTo: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "notificationTitle")
    val notificationTitle: NotificationTitle? = null,
    @Json(name = "iconURL")
    val iconURL: String? = null,
    @Json(name = "imageTitleURL")
    val imageTitleURL: String? = null,
    @Json(name = "notifyBy")
    val notifyBy: String? = null,
    var status: String = "",
    @Json(name = "notificationContent")
    val notificationContent: NotificationContent? = null,
    var isShowRate: Boolean = false,
    var hasPoint: Boolean = false,
    var driverCardID: String = "",
    var route: String = "",
    var vehicleType: String = "",
    var dcCode: String = "",
    var statusDateTime: String = "",
    var launchUrl: String = ""
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else NotificationDescription.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else NotificationTitle.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) NotificationContent.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (notificationDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes into this same Parcel, so its data sits between the flag and
            // the next field; the constructor hands the Parcel to the nested CREATOR at the
            // matching point.
            notificationDescription.writeToParcel(parcel, flags)
        }
        if (notifyTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(notifyTime)
        }
        // isRead is a var, so it is copied to a local to let the null check smart-cast; isPin
        // below is a val and needs no copy.
        val read = this.isRead
        if (read == null) {
            parcel.writeInt(0)
        } else {
            // A present false is stored as the pair 1, 0 and null as a lone 0, so the reader takes
            // one or two ints depending on the flag.
            parcel.writeInt(1)
            parcel.writeInt(if (read) 1 else 0)
        }
        if (isPin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPin) 1 else 0)
        }
        // Nullable strings get no presence flag, because writeString records null itself and
        // readString returns it.
        parcel.writeString(notifyTo)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (notificationTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notificationTitle.writeToParcel(parcel, flags)
        }
        parcel.writeString(iconURL)
        parcel.writeString(imageTitleURL)
        parcel.writeString(notifyBy)
        // status and the strings after it are non-null, so the constructor reads them with !! and
        // relies on this method having written real values.
        parcel.writeString(status)
        if (notificationContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notificationContent.writeToParcel(parcel, flags)
        }
        // Plain Booleans take one int each, true as 1 and false as 0, and are read back as
        // readInt() != 0.
        parcel.writeInt(if (isShowRate) 1 else 0)
        parcel.writeInt(if (hasPoint) 1 else 0)
        parcel.writeString(driverCardID)
        parcel.writeString(route)
        parcel.writeString(vehicleType)
        parcel.writeString(dcCode)
        parcel.writeString(statusDateTime)
        parcel.writeString(launchUrl)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in writeToParcel
     * order.
     */
    class Creator : Parcelable.Creator<NotifyResponse> {
        override fun createFromParcel(parcel: Parcel): NotifyResponse {
            return NotifyResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotifyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyResponse> = Creator()
    }
}
