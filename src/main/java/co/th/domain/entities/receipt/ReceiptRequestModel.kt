/*
 * Pairs a booking number with a type string; both are required and non-null.
 */
package co.th.domain.entities.receipt

class ReceiptRequestModel(
    val bookingNo: String,
    val type: String
)
