package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for creating a booking draft. Each field carries the c_2 name it is written under;
 * the names match the property names except senderType, which goes out as "senderIdType", so
 * renaming the property does not change the wire key but editing the annotation does. Every field
 * is nullable, so a draft can be built with only the parts collected so far, and a null is passed
 * through as given rather than replaced with a default. Money fields (deliveryFee, totalDue) are
 * whole Ints, so no fractional amount can be sent here.
 */
data class CreateDraftRequest(
        @field:c_2("billingAddress")
        val billingAddress: String?,
        @field:c_2("billingBranchCode")
        val billingBranchCode: String?,
        @field:c_2("billingEmail")
        val billingEmail: String?,
        @field:c_2("billingId")
        val billingId: Int?,
        @field:c_2("billingName")
        val billingName: String?,
        @field:c_2("billingPhoneNo")
        val billingPhoneNo: String?,
        @field:c_2("billingTaxId")
        val billingTaxId: String?,
        @field:c_2("billingTaxType")
        val billingTaxType: String?,
        @field:c_2("billingZipcode")
        val billingZipcode: String?,
        @field:c_2("bookingDetail")
        val bookingDetail: List<BookingDetail>?,
        @field:c_2("bookingService")
        val bookingService: String?,
        @field:c_2("bookingSource")
        val bookingSource: String?,
        @field:c_2("bookingStep")
        val bookingStep: Int?,
        @field:c_2("bookingType")
        val bookingType: String?,
        @field:c_2("deliveryFee")
        val deliveryFee: Int?,
        @field:c_2("estimatePickupDate")
        val estimatePickupDate: String?,
        @field:c_2("estimatePickupDateDetail")
        val estimatePickupDateDetail: String?,
        @field:c_2("latitude")
        val latitude: Double?,
        @field:c_2("longitude")
        val longitude: Double?,
        @field:c_2("senderAddress")
        val senderAddress: String?,
        @field:c_2("senderDistrict")
        val senderDistrict: String?,
        @field:c_2("senderEmail")
        val senderEmail: String?,
        @field:c_2("senderFullAddress")
        val senderFullAddress: String?,
        @field:c_2("senderId")
        val senderId: String?,
        @field:c_2("senderIdType")
        val senderType: String?,
        @field:c_2("senderName")
        val senderName: String?,
        @field:c_2("senderPhoneNo")
        val senderPhoneNo: String?,
        @field:c_2("senderProvince")
        val senderProvince: String?,
        @field:c_2("senderSubDistrict")
        val senderSubDistrict: String?,
        @field:c_2("senderZipcode")
        val senderZipcode: String?,
        @field:c_2("totalDue")
        val totalDue: Int?,
        @field:c_2("totalPackageAmount")
        val totalPackageAmount: Int?
) {

    // One package in bookingDetail, with its own recipient, size and price. It repeats latitude
    // and longitude under the same keys as the outer request, so the two levels are separate
    // values and setting one does not fill the other. Dimensions are Ints while weight is a
    // Double, so only weight can carry a fraction.
    data class BookingDetail(
            @field:c_2("amount")
            val amount: Int?,
            @field:c_2("customPackageId")
            val customPackageId: Int?,
            @field:c_2("freightCharge")
            val freightCharge: Int?,
            @field:c_2("height")
            val height: Int?,
            @field:c_2("latitude")
            val latitude: Double?,
            @field:c_2("length")
            val length: Int?,
            @field:c_2("longitude")
            val longitude: Double?,
            @field:c_2("packageName")
            val packageName: String?,
            @field:c_2("packageSize")
            val packageSize: String?,
            @field:c_2("packageType")
            val packageType: String?,
            @field:c_2("productDescription")
            val productDescription: String?,
            @field:c_2("productOtherDescription")
            val productOtherDescription: String?,
            @field:c_2("recipientAddress")
            val recipientAddress: String?,
            @field:c_2("recipientDistrict")
            val recipientDistrict: String?,
            @field:c_2("recipientEmail")
            val recipientEmail: String?,
            @field:c_2("recipientFullAddress")
            val recipientFullAddress: String?,
            @field:c_2("recipientName")
            val recipientName: String?,
            @field:c_2("recipientPhoneNo")
            val recipientPhoneNo: String?,
            @field:c_2("recipientProvince")
            val recipientProvince: String?,
            @field:c_2("recipientSubDistrict")
            val recipientSubDistrict: String?,
            @field:c_2("recipientZipcode")
            val recipientZipcode: String?,
            @field:c_2("remoteArea")
            val remoteArea: Int?,
            @field:c_2("totalPrice")
            val totalPrice: Int?,
            @field:c_2("weight")
            val weight: Double?,
            @field:c_2("width")
            val width: Int?
    )
}
