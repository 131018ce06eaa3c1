/*
 * Describes the JSON body for creating a booking draft as plain Gson-mapped data. The top-level
 * CreateDraftRequest holds billing, sender, scheduling and pricing values, and its bookingDetail
 * list holds one BookingDetail per entry with that entry's package size, charges, recipient and
 * coordinates. Neither class has any logic: the caller fills the constructors and hands the object
 * to whatever serializes it, so the JSON nesting follows the class nesting directly. The @field:
 * target puts each SerializedName on the backing field, which is where Gson reads it. As data
 * classes, both offer copy() to change some fields and keep the rest, and equality compares every
 * field.
 */
package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName

/**
 * Request body for creating a booking draft. Each field carries the SerializedName name it is written under;
 * the names match the property names except senderType, which goes out as "senderIdType", so
 * renaming the property does not change the wire key but editing the annotation does. Every field
 * is nullable, so a draft can be built with only the parts collected so far, and a null is passed
 * through as given rather than replaced with a default. Money fields (deliveryFee, totalDue) are
 * whole Ints, so no fractional amount can be sent here.
 */
data class CreateDraftRequest(
        @field:SerializedName("billingAddress")
        val billingAddress: String?,
        @field:SerializedName("billingBranchCode")
        val billingBranchCode: String?,
        @field:SerializedName("billingEmail")
        val billingEmail: String?,
        @field:SerializedName("billingId")
        val billingId: Int?,
        @field:SerializedName("billingName")
        val billingName: String?,
        @field:SerializedName("billingPhoneNo")
        val billingPhoneNo: String?,
        @field:SerializedName("billingTaxId")
        val billingTaxId: String?,
        @field:SerializedName("billingTaxType")
        val billingTaxType: String?,
        @field:SerializedName("billingZipcode")
        val billingZipcode: String?,
        @field:SerializedName("bookingDetail")
        val bookingDetail: List<BookingDetail>?,
        @field:SerializedName("bookingService")
        val bookingService: String?,
        @field:SerializedName("bookingSource")
        val bookingSource: String?,
        @field:SerializedName("bookingStep")
        val bookingStep: Int?,
        @field:SerializedName("bookingType")
        val bookingType: String?,
        @field:SerializedName("deliveryFee")
        val deliveryFee: Int?,
        @field:SerializedName("estimatePickupDate")
        val estimatePickupDate: String?,
        @field:SerializedName("estimatePickupDateDetail")
        val estimatePickupDateDetail: String?,
        @field:SerializedName("latitude")
        val latitude: Double?,
        @field:SerializedName("longitude")
        val longitude: Double?,
        @field:SerializedName("senderAddress")
        val senderAddress: String?,
        @field:SerializedName("senderDistrict")
        val senderDistrict: String?,
        @field:SerializedName("senderEmail")
        val senderEmail: String?,
        @field:SerializedName("senderFullAddress")
        val senderFullAddress: String?,
        @field:SerializedName("senderId")
        val senderId: String?,
        @field:SerializedName("senderIdType")
        val senderType: String?,
        @field:SerializedName("senderName")
        val senderName: String?,
        @field:SerializedName("senderPhoneNo")
        val senderPhoneNo: String?,
        @field:SerializedName("senderProvince")
        val senderProvince: String?,
        @field:SerializedName("senderSubDistrict")
        val senderSubDistrict: String?,
        @field:SerializedName("senderZipcode")
        val senderZipcode: String?,
        @field:SerializedName("totalDue")
        val totalDue: Int?,
        @field:SerializedName("totalPackageAmount")
        val totalPackageAmount: Int?
) {

    // Nested rather than inner, so it holds no reference to a CreateDraftRequest and can be built
    // on its own before going into the bookingDetail list. Every key here is written under the
    // same name as its property. Weight and the coordinates are Doubles, while length, width and
    // height are Ints and cannot carry a fraction. It has its own latitude and longitude beside
    // those on the outer request, and nothing here links the two pairs or checks that amount,
    // freightCharge and totalPrice agree with each other or with the outer totals.
    data class BookingDetail(
            @field:SerializedName("amount")
            val amount: Int?,
            @field:SerializedName("customPackageId")
            val customPackageId: Int?,
            @field:SerializedName("freightCharge")
            val freightCharge: Int?,
            @field:SerializedName("height")
            val height: Int?,
            @field:SerializedName("latitude")
            val latitude: Double?,
            @field:SerializedName("length")
            val length: Int?,
            @field:SerializedName("longitude")
            val longitude: Double?,
            @field:SerializedName("packageName")
            val packageName: String?,
            @field:SerializedName("packageSize")
            val packageSize: String?,
            @field:SerializedName("packageType")
            val packageType: String?,
            @field:SerializedName("productDescription")
            val productDescription: String?,
            @field:SerializedName("productOtherDescription")
            val productOtherDescription: String?,
            @field:SerializedName("recipientAddress")
            val recipientAddress: String?,
            @field:SerializedName("recipientDistrict")
            val recipientDistrict: String?,
            @field:SerializedName("recipientEmail")
            val recipientEmail: String?,
            @field:SerializedName("recipientFullAddress")
            val recipientFullAddress: String?,
            @field:SerializedName("recipientName")
            val recipientName: String?,
            @field:SerializedName("recipientPhoneNo")
            val recipientPhoneNo: String?,
            @field:SerializedName("recipientProvince")
            val recipientProvince: String?,
            @field:SerializedName("recipientSubDistrict")
            val recipientSubDistrict: String?,
            @field:SerializedName("recipientZipcode")
            val recipientZipcode: String?,
            @field:SerializedName("remoteArea")
            val remoteArea: Int?,
            @field:SerializedName("totalPrice")
            val totalPrice: Int?,
            @field:SerializedName("weight")
            val weight: Double?,
            @field:SerializedName("width")
            val width: Int?
    )
}
