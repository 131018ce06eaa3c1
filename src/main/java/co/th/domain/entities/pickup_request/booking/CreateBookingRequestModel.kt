/*
 * Holds the data for creating a pickup booking: billing details, sender details and coordinates,
 * pickup date, payment type, an optional promotion, totals, and a list of package entries that
 * each carry their own recipient, dimensions, prices and services. Every property is nullable and
 * has no default, so each caller must pass every value, using null where it has none. Being data
 * classes, these types compare by value and offer copy.
 */
package co.th.domain.entities.pickup_request.booking

import co.th.domain.entities.booking_creation.recipient.Services

/**
 * Both the bookingDetail list and each of its entries may be null, so code reading them must check
 * both levels.
 */
data class CreateBookingRequestModel(
    val billingAddress: String?,
    val billingBranchCode: String?,
    val billingEmail: String?,
    val billingId: Int?,
    val billingName: String?,
    val billingPhoneNo: String?,
    val billingTaxId: String?,
    val billingTaxType: String?,
    val billingZipcode: String?,
    val bookingDetail: List<BookingDetail?>?,
    val bookingProfile: String?,
    val bookingService: String?,
    val bookingSource: String?,
    val bookingType: String?,
    val deliveryFee: Int?,
    val estimatePickupDate: String?,
    val estimatePickupDateDetail: String?,
    val latitude: Double?,
    val longitude: Double?,
    val paymentType: String?,
    val promotion: Promotion?,
    val remark: String?,
    val senderAddress: String?,
    val senderDistrict: String?,
    val senderEmail: String?,
    val senderFullAddress: String?,
    val senderId: String?,
    val senderType: String?,
    val senderName: String?,
    val senderPhoneNo: String?,
    val senderProvince: String?,
    val senderSubDistrict: String?,
    val senderZipcode: String?,
    val totalDue: Int?,
    val totalPackageAmount: Int?
) {
    /**
     * The discount is a Double, while the request's totalDue and deliveryFee are Int.
     */
    data class Promotion(
        val discount: Double?,
        val id: Int?
    )

    /**
     * customPackageId is typed Any?, so it accepts a value of any type, while sellingPackageId is
     * a String.
     */
    data class BookingDetail(
        val amount: Int?,
        val customPackageId: Any?,
        val freightCharge: Int?,
        val height: Int?,
        val latitude: Double?,
        val length: Int?,
        val longitude: Double?,
        val packageName: String?,
        val packageSize: String?,
        val packageType: String?,
        val productDescription: List<String?>?,
        val productOtherDescription: String?,
        val recipientAddress: String?,
        val recipientDistrict: String?,
        val recipientEmail: String?,
        val recipientFullAddress: String?,
        val recipientName: String?,
        val recipientPhoneNo: String?,
        val recipientProvince: String?,
        val recipientSubDistrict: String?,
        val recipientZipcode: String?,
        val remoteArea: Int?,
        val totalPrice: Int?,
        val weight: Double?,
        val services: List<Services?>?,
        val width: Int?,
        val sellingPackageId: String?,
    )
}
