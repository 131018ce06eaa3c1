package co.th.data.models.remote.pickup_request.booking

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body for a draft pickup booking; each property binds to the JSON key named in its c_2
 * annotation, so a rename must keep that key unchanged. Every property is nullable, so a key
 * missing from the payload leaves null rather than failing the parse. totalPackageAmount is the
 * one property with no default, so building an instance by hand must pass it, even if only as
 * null; the no-argument constructor exists only when every parameter has a default.
 */
data class GetDraftResponse(
    @c_2("billingId")
    var billingId: Int? = null,
    @c_2("billingAddress")
    var billingAddress: String? = null,
    @c_2("billingBranchCode")
    var billingBranchCode: String? = null,
    @c_2("billingEmail")
    var billingEmail: String? = null,
    @c_2("billingName")
    var billingName: String? = null,
    @c_2("billingPhoneNo")
    var billingPhoneNo: String? = null,
    @c_2("billingTaxId")
    var billingTaxId: String? = null,
    @c_2("billingTaxType")
    var billingTaxType: String? = null,
    @c_2("billingZipcode")
    var billingZipcode: String? = null,
    @c_2("bookingDetail")
    var bookingDetail: List<BookingDetail?>? = null,
    @c_2("bookingStep")
    var bookingStep: Int? = null,
    @c_2("bookingType")
    var bookingType: String? = null,
    @c_2("createdDate")
    var createdDate: String? = null,
    @c_2("deliveryFee")
    var deliveryFee: Int? = null,
    @c_2("estimatePickupDate")
    var estimatePickupDate: String? = null,
    @c_2("estimatePickupDateDetail")
    var estimatePickupDateDetail: String? = null,
    @c_2("latitude")
    var latitude: Double? = null,
    @c_2("longitude")
    var longitude: Double? = null,
    @c_2("pickupService")
    var pickupService: String? = null,
    @c_2("senderId")
    var senderId: String? = null,
    @c_2("senderIdType")
    var senderIdType: String? = null,
    @c_2("senderAddress")
    var senderAddress: String? = null,
    @c_2("senderDistrict")
    var senderDistrict: String? = null,
    @c_2("senderEmail")
    var senderEmail: String? = null,
    @c_2("senderFullAddress")
    var senderFullAddress: String? = null,
    @c_2("senderName")
    var senderName: String? = null,
    @c_2("senderPhoneNo")
    var senderPhoneNo: String? = null,
    @c_2("senderProvince")
    var senderProvince: String? = null,
    @c_2("senderSubDistrict")
    var senderSubDistrict: String? = null,
    @c_2("senderZipcode")
    var senderZipcode: String? = null,
    @c_2("totalDue")
    var totalDue: Int? = null,
    @c_2("totalPackageAmount")
    var totalPackageAmount: Int?
) {
    // One entry of bookingDetail. The list and its elements may both be null, so readers must
    // null-check each entry, not only the list. latitude and longitude here belong to the entry
    // itself and are separate values from the top-level pair. weight is a Double while height,
    // length and width are Int, so fractional dimensions in the payload do not fit these fields.
    data class BookingDetail(
        @c_2("amount")
        var amount: Int? = null,
        @c_2("referenceNo")
        var referenceNo: String? = null,
        @c_2("productDescription")
        var productDescription: List<String?>? = null,
        @c_2("productOtherDescription")
        var productOtherDescription: String? = null,
        @c_2("customerPackageId")
        var customerPackageId: Int? = null,
        @c_2("freightCharge")
        var freightCharge: Int? = null,
        @c_2("height")
        var height: Int? = null,
        @c_2("latitude")
        var latitude: Double? = null,
        @c_2("length")
        var length: Int? = null,
        @c_2("longitude")
        var longitude: Double? = null,
        @c_2("packageName")
        var packageName: String? = null,
        @c_2("packageSize")
        var packageSize: String? = null,
        @c_2("packageType")
        var packageType: String? = null,
        @c_2("recipientAddress")
        var recipientAddress: String? = null,
        @c_2("recipientDistrict")
        var recipientDistrict: String? = null,
        @c_2("recipientEmail")
        var recipientEmail: String? = null,
        @c_2("recipientFullAddress")
        var recipientFullAddress: String? = null,
        @c_2("recipientName")
        var recipientName: String? = null,
        @c_2("recipientPhoneNo")
        var recipientPhoneNo: String? = null,
        @c_2("recipientProvince")
        var recipientProvince: String? = null,
        @c_2("recipientSubDistrict")
        var recipientSubDistrict: String? = null,
        @c_2("recipientZipcode")
        var recipientZipcode: String? = null,
        @c_2("remoteArea")
        var remoteArea: Int? = null,
        @c_2("totalPrice")
        var totalPrice: Int? = null,
        @c_2("trackingNo")
        var trackingNo: String? = null,
        @c_2("weight")
        var weight: Double? = null,
        @c_2("width")
        var width: Int? = null
    )
}
