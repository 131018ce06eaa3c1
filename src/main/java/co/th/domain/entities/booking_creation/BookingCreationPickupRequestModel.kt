/*
 * Describes a pickup booking request as a tree of immutable data classes. The top-level record
 * holds billing, booking, per-item details, pickup, payment, discount and sender parts. Every
 * property is nullable and has no default value, so each constructor call must pass every
 * argument, null included, and readers must handle a missing value at every level. The generated
 * equals, hashCode and copy compare and rebuild each node by value, field by field.
 */
package co.th.domain.entities.booking_creation

import co.th.domain.entities.booking_creation.recipient.Services

data class BookingCreationPickupRequestModel(
    val billing: Billing?,
    val booking: Booking?,
    val bookingDetails: List<BookingDetail>?,
    val pickup: Pickup?,
    val price: Payment?,
    val discount: Discount?,
    val sender: Sender?,
    val totalPackage: Int?,
    val consignmentNo: String?
) {
    data class Billing(
        val id: Int?
    )

    data class Booking(
        val service: String?,
        val source: String?,
        val type: String?
    )

    /**
     * Inside this class, the discount and price properties resolve to the Discount and Price
     * classes nested below. They do not refer to the outer Discount, or to the Payment type used
     * by the outer price property. Services comes from the recipient package import. The package
     * property is written in backticks because package is a Kotlin keyword.
     */
    data class BookingDetail(
        val amount: Int?,
        val itemTypeId: Int?,
        val price: List<Price>?,
        val recipient: Recipient?,
        val weight: Double?,
        val services: List<Services>?,
        val cod: Cod?,
        val sellingPackageId: String?,
        val discount: Discount?,
        val uuid : String?,
        val stdWeight: String?,
        val `package`: Package?
    ) {
        data class Cod(
            val id: String?,
            val amount: Double?,
            val product: Product?
        )
        data class Discount(
            val code: String?,
            val deduction: Double?,
            val type: Int?,
            val deductionType: Int?,
            val feeType: Int?,
            val purpose: String?,
            val name: String?
        )

        data class Package(
            val weight: Double?,
            val dimension: Dimension?
        ) {
            /**
             * All three sides are nullable and unchecked here, so a zero, negative or missing size
             * must be handled by whatever code reads it.
             */
            data class Dimension(
                val width: Double?,
                val length: Double?,
                val height: Double?
            )
        }

        data class Price(
            val id: String?,
            val value: String?
        )

        data class Product(
            val productName: String?
        )

        data class Recipient(
            val address: RecipientAddress?,
            val mobileNo: String?,
            val name: String?
        ) {
            data class RecipientAddress(
                val address: String?,
                val fullAddress: String?,
                val id: Int?,
                val saveAddress: Boolean?,
                val addressBookId: Int?
            )
        }
    }

    /**
     * This request-wide discount holds only a code and an original price. It is a different type
     * from the per-item Discount, which also carries a deduction and its type codes.
     */
    data class Discount(
        val originalPrice: Double?,
        val code: String?
    )

    data class Payment(
        val paymentType: String?,
        val totalDue: Double?
    )

    data class Pickup(
        val estimateDate: String?,
        val estimateTimeRange: String?
    )

    data class Sender(
        val address: SenderAddress?,
        val mobileNo: String?,
        val name: String?
    ) {
        data class SenderAddress(
            val address: String?,
            val fullAddress: String?,
            val id: Int?,
            val latitude: Double?,
            val longitude: Double?,
            val setDefault: Boolean?,
            val addressBookId: Int?
        )
    }
}
