/*
 * Holds one batch order's details as decoded from JSON by Moshi, and carries them between Android
 * components as a Parcelable. Moshi fills each constructor property from the JSON key named in its
 * @field:Json annotation. writeToParcel flattens the properties in declaration order, and CREATOR
 * rebuilds an instance by reading them back in that same order, with no keys or tags, so both
 * sides must stay in step field by field.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.allbatchdetail.res

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is nullable; built from Kotlin without an argument, qrCode, remark,
 * orderNoDisplay and trackingNo default to an empty string and the rest to null.
 */
data class AllBatchDetailResponse(

    @field:Json(name = "orderNo")
    val orderNo: String? = null,

    @field:Json(name = "qrCode")
    val qrCode: String? = "",

    @field:Json(name = "recipientAddress2")
    val recipientAddress2: String? = null,

    @field:Json(name = "recipientAmphur")
    val recipientAmphur: String? = null,

    @field:Json(name = "isNotify")
    val isNotify: Boolean? = null,

    @field:Json(name = "recipientZipCode")
    val recipientZipCode: String? = null,

    @field:Json(name = "isSCL")
    val isSCL: Boolean? = null,

    @field:Json(name = "createTimestamp")
    val createTimestamp: Long? = null,

    @field:Json(name = "createdDate")
    val createdDate: String? = null,

    @field:Json(name = "recipientMobile")
    val recipientMobile: String? = null,

    @field:Json(name = "recipientProvince")
    val recipientProvince: String? = null,

    @field:Json(name = "codAmount")
    val codAmount: String? = null,

    @field:Json(name = "recipientName")
    val recipientName: String? = null,

    @field:Json(name = "recipientTambon")
    val recipientTambon: String? = null,

    @field:Json(name = "sclLocation")
    val sclLocation: String? = null,

    @field:Json(name = "recipientAddress")
    val recipientAddress: String? = null,

    @field:Json(name = "recipientEmail")
    val recipientEmail: String? = null,

    @field:Json(name = "remark")
    val remark: String? = "",

    @field:Json(name = "orderNoDisplay")
    val orderNoDisplay: String? = "",

    @field:Json(name = "trackingNo")
    val trackingNo: String? = ""

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllBatchDetailResponse> = object : Parcelable.Creator<AllBatchDetailResponse> {
            // Nullable values are preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel): AllBatchDetailResponse = AllBatchDetailResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Used when an array of these objects is unparceled; every slot starts as null.
            override fun newArray(size: Int): Array<AllBatchDetailResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of writes is the wire format: the nth value written must match the nth
        // constructor argument read in createFromParcel, and adding a field on one side only
        // shifts every later value.
        dest.writeString(orderNo)
        dest.writeString(qrCode)
        dest.writeString(recipientAddress2)
        dest.writeString(recipientAmphur)
        // A nullable Boolean takes one or two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1; the reader checks the first int before reading a second, so false
        // comes back as false, not null.
        if (isNotify == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNotify) 1 else 0)
        }
        dest.writeString(recipientZipCode)
        if (isSCL == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSCL) 1 else 0)
        }
        // The Long uses the same flag scheme: flag 1 is followed by the long value, and flag 0 by
        // nothing.
        if (createTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTimestamp)
        }
        // writeString accepts null and readString returns it, so nullable Strings need no flag of
        // their own.
        dest.writeString(createdDate)
        dest.writeString(recipientMobile)
        dest.writeString(recipientProvince)
        dest.writeString(codAmount)
        dest.writeString(recipientName)
        dest.writeString(recipientTambon)
        dest.writeString(sclLocation)
        dest.writeString(recipientAddress)
        dest.writeString(recipientEmail)
        dest.writeString(remark)
        dest.writeString(orderNoDisplay)
        dest.writeString(trackingNo)
    }

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0
}
