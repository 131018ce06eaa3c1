/*
 * Holds a draft booking record that Moshi builds from JSON, with the @Json names mapping each key
 * to a property. It also lets the record travel between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order. The two methods must therefore change together, since any mismatch shifts every
 * later read. Nullable numbers carry a 0/1 presence flag before the value, strings rely on the
 * Parcel's own string encoding, and the booking detail list is written as a flag, then a count,
 * then each item in its own format.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.draft

import android.os.Parcel
import android.os.Parcelable
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import com.squareup.moshi.Json

data class GetDraftResponse(
    @Json(name = "billingId") var billingId: Int?,
    @Json(name = "billingAddress") var billingAddress: String?,
    @Json(name = "billingBranchCode") var billingBranchCode: String?,
    @Json(name = "billingEmail") var billingEmail: String?,
    @Json(name = "billingName") var billingName: String?,
    @Json(name = "billingPhoneNo") var billingPhoneNo: String?,
    @Json(name = "billingTaxId") var billingTaxId: String?,
    @Json(name = "billingTaxType") var billingTaxType: String?,
    @Json(name = "billingZipcode") var billingZipcode: String?,
    @Json(name = "bookingDetail") var bookingDetail: List<GetBookingGarlaNexResponse.Result.BookingDetail>?,
    @Json(name = "bookingStep") var bookingStep: Int?,
    @Json(name = "bookingType") var bookingType: String?,
    @Json(name = "createdDate") var createdDate: String?,
    @Json(name = "deliveryFee") var deliveryFee: Int?,
    @Json(name = "estimatePickupDate") var estimatePickupDate: String?,
    @Json(name = "estimatePickupDateDetail") var estimatePickupDateDetail: String?,
    @Json(name = "latitude") var latitude: Double?,
    @Json(name = "longitude") var longitude: Double?,
    @Json(name = "pickupService") var pickupService: String?,
    @Json(name = "senderId") var senderId: String?,
    @Json(name = "senderIdType") var senderIdType: String?,
    @Json(name = "senderAddress") var senderAddress: String?,
    @Json(name = "senderDistrict") var senderDistrict: String?,
    @Json(name = "senderEmail") var senderEmail: String?,
    @Json(name = "senderFullAddress") var senderFullAddress: String?,
    @Json(name = "senderName") var senderName: String?,
    @Json(name = "senderPhoneNo") var senderPhoneNo: String?,
    @Json(name = "senderProvince") var senderProvince: String?,
    @Json(name = "senderSubDistrict") var senderSubDistrict: String?,
    @Json(name = "senderZipcode") var senderZipcode: String?,
    @Json(name = "totalDue") var totalDue: Double?,
    @Json(name = "totalPackageAmount") var totalPackageAmount: Int?
): Parcelable {
    // Rebuilds an instance by consuming the parcel sequentially, so each argument's read must
    // match the position and type used by writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else {
            // Reached only when the flag is non-zero. A flag of 1 followed by a count of 0 gives
            // an empty list, which stays distinct from null.
            val list = arrayListOf<GetBookingGarlaNexResponse.Result.BookingDetail>()
            val length = parcel.readInt()
            repeat(length) {
                // Each item reads its own fields from the same parcel through its CREATOR, so the
                // bytes must match BookingDetail's writeToParcel output exactly.
                list.add(GetBookingGarlaNexResponse.Result.BookingDetail.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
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
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    // Returns 0 because none of the written fields are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here defines the parcel layout that the Parcel constructor depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int cannot be written directly, so a 0 flag marks null and a 1 flag is
        // followed by the value.
        if(this.billingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! cannot throw here because the branch already checked billingId for null.
            dest.writeInt(billingId!!)
        }
        dest.writeString(this.billingAddress)
        dest.writeString(this.billingBranchCode)
        dest.writeString(this.billingEmail)
        dest.writeString(this.billingName)
        dest.writeString(this.billingPhoneNo)
        dest.writeString(this.billingTaxId)
        dest.writeString(this.billingTaxType)
        dest.writeString(this.billingZipcode)
        // The list layout is a flag, then the size, then the items. A two-item list, for example,
        // becomes 1, 2, item1, item2.
        if(this.bookingDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bookingDetail!!.size)
            for (item in this.bookingDetail!!) {
                // Passes the caller's flags through to each nested item unchanged.
                item.writeToParcel(dest, flags)
            }
        }
        if(this.bookingStep == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookingStep!!)
        }
        dest.writeString(this.bookingType)
        dest.writeString(this.createdDate)
        if(this.deliveryFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.deliveryFee!!)
        }
        dest.writeString(this.estimatePickupDate)
        dest.writeString(this.estimatePickupDateDetail)
        // Doubles use the same 0/1 flag scheme as Ints but write the value with writeDouble.
        if(this.latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.latitude!!)
        }
        if(this.longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.longitude!!)
        }
        dest.writeString(this.pickupService)
        dest.writeString(this.senderId)
        dest.writeString(this.senderIdType)
        dest.writeString(this.senderAddress)
        dest.writeString(this.senderDistrict)
        dest.writeString(this.senderEmail)
        dest.writeString(this.senderFullAddress)
        dest.writeString(this.senderName)
        dest.writeString(this.senderPhoneNo)
        dest.writeString(this.senderProvince)
        dest.writeString(this.senderSubDistrict)
        dest.writeString(this.senderZipcode)
        // totalDue is written as a Double and totalPackageAmount as an Int, and the constructor's
        // final two reads follow that same pairing.
        if(this.totalDue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.totalDue!!)
        }
        if(this.totalPackageAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.totalPackageAmount!!)
        }
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // unparcel this type.
    companion object CREATOR : Parcelable.Creator<kerry.express.th.mobile.tracking.api.pojo.garlanex.draft.GetDraftResponse> {
        override fun createFromParcel(parcel: Parcel): GetDraftResponse {
            return GetDraftResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetDraftResponse?> {
            return arrayOfNulls(size)
        }
    }
}
