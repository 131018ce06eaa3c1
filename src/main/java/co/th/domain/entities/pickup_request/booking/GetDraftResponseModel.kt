/*
 * Holds a saved pickup booking draft as plain data: one top-level record of billing, sender,
 * pickup-date and fee fields, plus a list of per-package entries with recipient, size, weight and
 * price fields. Neither class has behaviour beyond what Kotlin generates for data classes.
 */
package co.th.domain.entities.pickup_request.booking

/**
 * Every property is a nullable var defaulting to null, so a caller can build a partial draft and
 * fill fields later. The exception is totalPackageAmount, which has no default and must be passed
 * explicitly, even as null, e.g. GetDraftResponseModel(totalPackageAmount = null). The generated
 * equals, hashCode and copy cover all these properties, including the bookingDetail list.
 */
data class GetDraftResponseModel(
    var billingId: Int? = null,
    var billingAddress: String? = null,
    var billingBranchCode: String? = null,
    var billingEmail: String? = null,
    var billingName: String? = null,
    var billingPhoneNo: String? = null,
    var billingTaxId: String? = null,
    var billingTaxType: String? = null,
    var billingZipcode: String? = null,
    var bookingDetail: List<BookingDetail>? = null,
    var bookingStep: Int? = null,
    var bookingType: String? = null,
    var createdDate: String? = null,
    var deliveryFee: Int? = null,
    var estimatePickupDate: String? = null,
    var estimatePickupDateDetail: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var pickupService: String? = null,
    var senderId: String? = null,
    var senderIdType: String? = null,
    var senderAddress: String? = null,
    var senderDistrict: String? = null,
    var senderEmail: String? = null,
    var senderFullAddress: String? = null,
    var senderName: String? = null,
    var senderPhoneNo: String? = null,
    var senderProvince: String? = null,
    var senderSubDistrict: String? = null,
    var senderZipcode: String? = null,
    var totalDue: Int? = null,
    var totalPackageAmount: Int?,
) {
    /**
     * Nested rather than inner, so it can be created without a parent draft. All its fields
     * default to null, so BookingDetail() is an empty entry. Its latitude and longitude are a pair
     * separate from the draft's own coordinates.
     */
    data class BookingDetail(
        var amount: Int? = null,
        var referenceNo: String? = null,
        var productDescription: List<String>? = null,
        var productOtherDescription: String? = null,
        var customerPackageId: Int? = null,
        var freightCharge: Int? = null,
        var height: Int? = null,
        var latitude: Double? = null,
        var length: Int? = null,
        var longitude: Double? = null,
        var packageName: String? = null,
        var packageSize: String? = null,
        var packageType: String? = null,
        var recipientAddress: String? = null,
        var recipientDistrict: String? = null,
        var recipientEmail: String? = null,
        var recipientFullAddress: String? = null,
        var recipientName: String? = null,
        var recipientPhoneNo: String? = null,
        var recipientProvince: String? = null,
        var recipientSubDistrict: String? = null,
        var recipientZipcode: String? = null,
        var remoteArea: Int? = null,
        var totalPrice: Int? = null,
        var trackingNo: String? = null,
        var weight: Double? = null,
        var width: Int? = null,
    )
}
