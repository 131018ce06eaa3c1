/*
 * Holds a draft booking as one immutable value: sender, billing, pickup time and location, totals,
 * and a list of per-package entries with their own recipient, size, weight and price. Neither
 * class has behavior beyond what data classes generate (equals, hashCode, toString, copy).
 */
package co.th.domain.entities.pickup_request.booking

/**
 * Every property is nullable but has no default, so a caller must pass all 32 arguments, using
 * null where a value is unknown. Use copy to change a single field. Equality compares every field,
 * including the bookingDetail list's contents.
 */
data class CreateDraftRequestModel(
    val billingAddress: String?,
    val billingBranchCode: String?,
    val billingEmail: String?,
    val billingId: Int?,
    val billingName: String?,
    val billingPhoneNo: String?,
    val billingTaxId: String?,
    val billingTaxType: String?,
    val billingZipcode: String?,
    val bookingDetail: List<BookingDetail>?,
    val bookingService: String?,
    val bookingSource: String?,
    val bookingStep: Int?,
    val bookingType: String?,
    val deliveryFee: Int?,
    val estimatePickupDate: String?,
    val estimatePickupDateDetail: String?,
    val latitude: Double?,
    val longitude: Double?,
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
     * Declared without inner, so an entry keeps no reference to its enclosing request and can be
     * built alone. Its latitude and longitude are separate from the request's own pair.
     */
    data class BookingDetail(
        val amount: Int?,
        val customPackageId: Int?,
        val freightCharge: Int?,
        val height: Int?,
        val latitude: Double?,
        val length: Int?,
        val longitude: Double?,
        val packageName: String?,
        val packageSize: String?,
        val packageType: String?,
        val productDescription: List<String>?,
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
        val width: Int?
    )

}
