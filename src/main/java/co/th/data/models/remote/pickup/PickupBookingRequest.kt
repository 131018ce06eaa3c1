package co.th.data.models.remote.pickup

import co.th.domain.entities.booking_creation.recipient.Services
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable, so any part may be left null and nothing here checks that a request is
 * complete.
 */
data class PickupBookingRequest(
    @JsonName("billing") val billing: Billing?,
    @JsonName("booking") val booking: Booking?,
    @JsonName("bookingDetails") val bookingDetails: List<BookingDetail>?,
    @JsonName("pickup") val pickup: Pickup?,
    @JsonName("price") val price: Payment?,
    @JsonName("discount") val discount: Discount?,
    @JsonName("sender") val sender: Sender?,
    @JsonName("totalPackage") val totalPackage: Int?,
    @JsonName("consignmentNo") val consignmentNo: String?,
) {
    /**
     * A flat bundle of string descriptors; no allowed values are enforced here.
     */
    data class Booking(
        @JsonName("service") val service: String?,
        @JsonName("source") val source: String?,
        @JsonName("type") val type: String?,
    )

    data class Sender(
        @JsonName("address") val address: SenderAddress?,
        @JsonName("mobileNo") val mobileNo: String?,
        @JsonName("name") val name: String?,
    )

    data class Discount(
        @JsonName("originalPrice") val originalPrice: Double?,
        @JsonName("code") val code: String?
    )

    data class SenderAddress(
        @JsonName("address") val address: String?,
        @JsonName("fullAddress") val fullAddress: String?,
        @JsonName("id") val id: Int?,
        @JsonName("latitude") val latitude: Double?,
        @JsonName("longitude") val longitude: Double?,
        @JsonName("setDefault") val setDefault: Boolean?,
        @JsonName("addressBookId") val addressBookId: Int?,
    )

    data class Pickup(
        @JsonName("estimateDate") val estimateDate: String?,
        @JsonName("estimateTimeRange") val estimateTimeRange: String?
    )

    /**
     * The services type comes from the domain layer, so changing that domain class changes this
     * request's JSON.
     */
    data class BookingDetail(
        @JsonName("amount") val amount: Int?,
        @JsonName("itemtypeId") val itemtypeId: Int?,
        @JsonName("price") val price: List<Price>?,
        @JsonName("recipient") val recipient: Recipient?,
        @JsonName("weight") val weight: Double?,
        @JsonName("services") val services: List<Services>?,
        @JsonName("cod") val cod: Cod?,
        @JsonName("sellingPackageId") val sellingPackageId: String?,
        @JsonName("discount") val discount: Discount?,
        @JsonName("uuid") val uuid: String?,
        @JsonName("stdWeight") val stdWeight: String?,
        @JsonName("package") val `package`: Package?
    ) {
        // Package and Dimension carry no @JsonName, so their keys follow the Kotlin property
        // names, and renaming a property renames the key.
        data class Package(
            val weight: Double?,
            val dimension: Dimension?
        ) {
            data class Dimension(
                val width: Double?,
                val length: Double?,
                val height: Double?
            )
        }

        // This nested Discount holds a per-item discount and differs from the top-level Discount;
        // inside BookingDetail the bare name resolves to this one. Its fields have no @JsonName,
        // so renames change the keys.
        data class Discount(
            val code : String?,
            val deduction: Double?,
            val type : Int?,
            val deductionType : Int?,
            val feeType: Int?,
            val purpose : String?,
            val name : String?
        )
    }

    data class Cod(
        @JsonName("id") val id: String?,
        @JsonName("amount") val amount: Double?,
        @JsonName("product") val product: Product?
    )

    data class Payment(
        @JsonName("paymentType") val paymentType: String?,
        @JsonName("totalDue") val totalDue: Double?,
    )

    data class Recipient(
        @JsonName("address") val address: RecipientAddress?,
        @JsonName("mobileNo") val mobileNo: String?,
        @JsonName("name") val name: String?
    )

    data class RecipientAddress(
        @JsonName("address") val address: String?,
        @JsonName("fullAddress") val fullAddress: String?,
        @JsonName("id") val id: Int?,
        @JsonName("saveAddress") val saveAddress: Boolean?,
        @JsonName("addressBookId") val addressBookId: Int?,
    )

    /**
     * Here value is a string, not a number, unlike the numeric prices elsewhere in this request.
     */
    data class Price(
        @JsonName("id") val id: String?,
        @JsonName("value") val value: String?,
    )

    data class Product(
        @JsonName("productName") val productName: String?
    )

    data class Tax(
        @JsonName("id") val id: String?,
        @JsonName("type") val type: String?
    )

    data class Billing(
        @JsonName("id") val id: Int?
    )

    data class Address(
        @JsonName("address") val address: String?,
        @JsonName("postcode") val postcode: String?,
    )
}
