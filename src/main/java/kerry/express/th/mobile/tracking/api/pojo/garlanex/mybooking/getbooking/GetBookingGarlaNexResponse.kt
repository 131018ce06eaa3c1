/*
 * Moshi decodes the booking list into these nested types, and the Parcelable support lets a
 * Result, with its packages, be passed through an Android Parcel. Result relies on the Parcelize
 * plugin, which generates parcel code from its primary-constructor properties. BookingDetail
 * writes its parcel code by hand, because its trackingNo and amount properties are declared in the
 * class body, and Parcelize would skip them. The mapToDraft extension passes Result's billing,
 * sender, pickup, package and price fields to GetDraftResponse by position, so their order must
 * match that constructor's parameters. Between bookingDetail and bookingType it inserts 5 when
 * bookingType equals "APPOINT" and 4 otherwise. It does not pass bookingNo, status,
 * lastStatusDate, canRate, discount or dcInfoModel, and the outer code and error are outside
 * Result.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kerry.express.th.mobile.tracking.api.pojo.garlanex.draft.GetDraftResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * The member's pickup bookings (first-mile booking list): error flag and code beside the list of
 * bookings, each with its packages in bookingDetail.
 */
data class GetBookingGarlaNexResponse(
    @field:Json(name = "code") val code: Int? = null,
    @field:Json(name = "error") val error: Boolean? = null,
    @field:Json(name = "result") val result: List<Result>? = null
) {
    /**
     * Parcelize covers only primary-constructor properties, and every Result field is declared
     * there, so all of them travel through a parcel. The bookingDetail list is written element by
     * element with BookingDetail's own writeToParcel and read back through its CREATOR.
     */
    @Parcelize
    data class Result(
        @field:Json(name = "bookingNo") var bookingNo: String? = null,
        @field:Json(name = "status") var status: String? = null,
        @field:Json(name = "lastStatusDate") var lastStatusDate: String? = null,
        @field:Json(name = "canRate") var canRate: Boolean? = null,
        @field:Json(name = "discount") var discount: Double? = null,
        @field:Json(name = "dcInfoModel") var dcInfoModel: NewTrackingResponse.DcInfoModel? = null,
        @field:Json(name = "billingId") var billingId: Int? = null,
        @field:Json(name = "billingAddress") var billingAddress: String? = null,
        @field:Json(name = "billingBranchCode") var billingBranchCode: String? = null,
        @field:Json(name = "billingEmail") var billingEmail: String? = null,
        @field:Json(name = "billingName") var billingName: String? = null,
        @field:Json(name = "billingPhoneNo") var billingPhoneNo: String? = null,
        @field:Json(name = "billingTaxId") var billingTaxId: String? = null,
        @field:Json(name = "billingTaxType") var billingTaxType: String? = null,
        @field:Json(name = "billingZipcode") var billingZipcode: String? = null,
        @field:Json(name = "bookingDetail") var bookingDetail: List<BookingDetail>? = null,
        @field:Json(name = "bookingType") var bookingType: String? = null,
        @field:Json(name = "createdDate") var createdDate: String? = null,
        @field:Json(name = "deliveryFee") var deliveryFee: Int? = null,
        @field:Json(name = "estimatePickupDate") var estimatePickupDate: String? = null,
        @field:Json(name = "estimatePickupDateDetail") var estimatePickupDateDetail: String? = null,
        @field:Json(name = "latitude") var latitude: Double? = null,
        @field:Json(name = "longitude") var longitude: Double? = null,
        @field:Json(name = "pickupService") var pickupService: String? = null,
        @field:Json(name = "senderId") var senderId: String? = null,
        @field:Json(name = "senderIdType") var senderIdType: String? = null,
        @field:Json(name = "senderAddress") var senderAddress: String? = null,
        @field:Json(name = "senderDistrict") var senderDistrict: String? = null,
        @field:Json(name = "senderEmail") var senderEmail: String? = null,
        @field:Json(name = "senderFullAddress") var senderFullAddress: String? = null,
        @field:Json(name = "senderName") var senderName: String? = null,
        @field:Json(name = "senderPhoneNo") var senderPhoneNo: String? = null,
        @field:Json(name = "senderProvince") var senderProvince: String? = null,
        @field:Json(name = "senderSubDistrict") var senderSubDistrict: String? = null,
        @field:Json(name = "senderZipcode") var senderZipcode: String? = null,
        @field:Json(name = "totalDue") var totalDue: Double? = null,
        @field:Json(name = "totalPackageAmount") var totalPackageAmount: Int? = null
    ) : Parcelable {
        /**
         * One package of the booking; parcelled inside GetDraftResponse, field by field in
         * constructor order.
         */
        data class BookingDetail(
            @field:Json(name = "packageType") var packageType: String? = null,
            @field:Json(name = "packageName") var packageName: String? = null,
            @field:Json(name = "size") var size: String? = null,
            @field:Json(name = "width") var width: Int? = null,
            @field:Json(name = "length") var length: Int? = null,
            @field:Json(name = "height") var height: Int? = null,
            @field:Json(name = "freightCharge") var freightCharge: Int? = null,
            @field:Json(name = "remoteArea") var remoteArea: Int? = null,
            @field:Json(name = "recipientName") var recipientName: String? = null,
            @field:Json(name = "recipientPhoneNo") var recipientPhoneNo: String? = null,
            @field:Json(name = "recipientFullAddress") var recipientFullAddress: String? = null
        ) : Parcelable {
            /** How many packages of this kind the booking holds (the receipt's package rows). */
            @field:Json(name = "amount") var amount: Int? = null

            /**
             * Reads the fields in exactly the order writeToParcel writes them. readValue returns a
             * boxed Int or null, so a null width or freightCharge comes back as null instead of 0.
             * Because of this, the nullable Int fields must be written with writeValue rather than
             * writeInt.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
                // Property initializers, including trackingNo's null, run inside the
                // primary-constructor call. This body runs afterwards, so the values read here are
                // not overwritten. trackingNo and amount are the last two values written, so they
                // must be read last and in this order. As body properties, they are also left out
                // of the data class's equals, hashCode, toString and copy.
                trackingNo = parcel.readString()
                amount = parcel.readValue(Int::class.java.classLoader) as Int?
            }

            // The package's consignment number, which the label printing matches on.
            @field:Json(name = "trackingNo") var trackingNo: String? = null

            /**
             * The write order must mirror the parcel constructor slot for slot. A new field needs
             * to go at the same position in both places. Otherwise each later read takes the wrong
             * slot. For example, swapping trackingNo and amount here would read the String slot as
             * an Int.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(packageType)
                dest.writeString(packageName)
                dest.writeString(size)
                // writeValue tags each value with its type and can record null. The Int?
                // dimensions and charges therefore round-trip as null when absent.
                dest.writeValue(width)
                dest.writeValue(length)
                dest.writeValue(height)
                dest.writeValue(freightCharge)
                dest.writeValue(remoteArea)
                dest.writeString(recipientName)
                dest.writeString(recipientPhoneNo)
                dest.writeString(recipientFullAddress)
                dest.writeString(trackingNo)
                dest.writeValue(amount)
            }

            /**
             * Returns 0 because the object holds no file descriptors, only strings and boxed
             * numbers.
             */
            override fun describeContents(): Int = 0

            /**
             * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
             * looks up by name when it rebuilds a BookingDetail from a parcel. For example, this
             * happens when a parcelled Result restores its bookingDetail list.
             */
            companion object CREATOR : Parcelable.Creator<BookingDetail> {
                /**
                 * Delegates to the Parcel constructor, which reads the values in writeToParcel's
                 * order.
                 */
                override fun createFromParcel(parcel: Parcel): BookingDetail = BookingDetail(parcel)
                /**
                 * Returns an array of the requested size filled with nulls. The framework fills in
                 * the elements as it reads them.
                 */
                override fun newArray(size: Int): Array<BookingDetail?> = arrayOfNulls(size)
            }
        }
    }
}

/**
 * to map a booking result to a draft result
 **/
fun GetBookingGarlaNexResponse.Result.mapToDraft() =
        GetDraftResponse(
                billingId,
                billingAddress,
                billingBranchCode,
                billingEmail,
                billingName,
                billingPhoneNo,
                billingTaxId,
                billingTaxType,
                billingZipcode,
                bookingDetail,
                if (bookingType == "APPOINT") 5 else 4,
                bookingType,
                createdDate,
                deliveryFee,
                estimatePickupDate,
                estimatePickupDateDetail,
                latitude,
                longitude,
                pickupService,
                senderId,
                senderIdType,
                senderAddress,
                senderDistrict,
                senderEmail,
                senderFullAddress,
                senderName,
                senderPhoneNo,
                senderProvince,
                senderSubDistrict,
                senderZipcode,
                totalDue,
                totalPackageAmount)
