/*
 * Describes the JSON body of a pickup booking request as nested Kotlin data classes that Gson maps
 * to keys through @SerializedName. The root holds request-wide sections: billing, booking type,
 * pickup slot, sender, total payment and discount. It also holds a list of BookingDetail entries,
 * each with its own recipient, prices, services, COD and package size. Every property is nullable,
 * and with Gson's default settings null properties are left out of the output rather than written
 * as null. Per-item services reuse the domain-layer Services type, so changes to that entity
 * change this payload.
 */
package co.th.data.models.remote.pickup

import co.th.domain.entities.booking_creation.recipient.Services
import com.google.gson.annotations.SerializedName

/**
 * Nothing here derives totalPackage from bookingDetails, so a request with three details and
 * totalPackage 2 is serialized exactly as given.
 */
data class PickupBookingRequest(
    @SerializedName("billing") val billing: Billing?,
    @SerializedName("booking") val booking: Booking?,
    @SerializedName("bookingDetails") val bookingDetails: List<BookingDetail>?,
    @SerializedName("pickup") val pickup: Pickup?,
    @SerializedName("price") val price: Payment?,
    @SerializedName("discount") val discount: Discount?,
    @SerializedName("sender") val sender: Sender?,
    @SerializedName("totalPackage") val totalPackage: Int?,
    @SerializedName("consignmentNo") val consignmentNo: String?,
) {
    data class Booking(
        @SerializedName("service") val service: String?,
        @SerializedName("source") val source: String?,
        @SerializedName("type") val type: String?,
    )

    data class Sender(
        @SerializedName("address") val address: SenderAddress?,
        @SerializedName("mobileNo") val mobileNo: String?,
        @SerializedName("name") val name: String?,
    )

    /**
     * Request-wide discount used by the root's discount property, with an optional originalPrice
     * and code.
     */
    data class Discount(
        @SerializedName("originalPrice") val originalPrice: Double?,
        @SerializedName("code") val code: String?
    )

    /**
     * Unlike RecipientAddress, the sender address carries latitude and longitude and a setDefault
     * flag rather than saveAddress.
     */
    data class SenderAddress(
        @SerializedName("address") val address: String?,
        @SerializedName("fullAddress") val fullAddress: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("setDefault") val setDefault: Boolean?,
        @SerializedName("addressBookId") val addressBookId: Int?,
    )

    /**
     * Both the date and the time range are plain Strings, so they must already be formatted when
     * set.
     */
    data class Pickup(
        @SerializedName("estimateDate") val estimateDate: String?,
        @SerializedName("estimateTimeRange") val estimateTimeRange: String?
    )

    /**
     * Weight is a Double but stdWeight is a String, so 1.5 goes out as a number while stdWeight
     * must already be text such as "1.5". The package property needs backticks because package is
     * a Kotlin keyword, but its JSON key stays "package".
     */
    data class BookingDetail(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("itemtypeId") val itemtypeId: Int?,
        @SerializedName("price") val price: List<Price>?,
        @SerializedName("recipient") val recipient: Recipient?,
        @SerializedName("weight") val weight: Double?,
        @SerializedName("services") val services: List<Services>?,
        @SerializedName("cod") val cod: Cod?,
        @SerializedName("sellingPackageId") val sellingPackageId: String?,
        @SerializedName("discount") val discount: Discount?,
        @SerializedName("uuid") val uuid: String?,
        @SerializedName("stdWeight") val stdWeight: String?,
        @SerializedName("package") val `package`: Package?
    ) {
        // Package and Dimension carry no @SerializedName, so their keys follow the Kotlin property
        // names, and renaming a property renames the key.
        data class Package(
            val weight: Double?,
            val dimension: Dimension?
        ) {
            /**
             * The dimensions are raw Doubles with no unit attached here.
             */
            data class Dimension(
                val width: Double?,
                val length: Double?,
                val height: Double?
            )
        }

        // This nested Discount holds a per-item discount and differs from the top-level Discount;
        // inside BookingDetail the bare name resolves to this one. Its fields have no @SerializedName,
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

    /**
     * Cash-on-delivery data for one item: a String id, a Double amount and the product being
     * carried.
     */
    data class Cod(
        @SerializedName("id") val id: String?,
        @SerializedName("amount") val amount: Double?,
        @SerializedName("product") val product: Product?
    )

    /**
     * Serialized under the root key "price" even though the Kotlin type is Payment, and totalDue
     * keeps fractions such as 45.5 unrounded.
     */
    data class Payment(
        @SerializedName("paymentType") val paymentType: String?,
        @SerializedName("totalDue") val totalDue: Double?,
    )

    data class Recipient(
        @SerializedName("address") val address: RecipientAddress?,
        @SerializedName("mobileNo") val mobileNo: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * The recipient address has no coordinates. Its saveAddress flag sits beside an optional
     * addressBookId.
     */
    data class RecipientAddress(
        @SerializedName("address") val address: String?,
        @SerializedName("fullAddress") val fullAddress: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("saveAddress") val saveAddress: Boolean?,
        @SerializedName("addressBookId") val addressBookId: Int?,
    )

    /**
     * Both id and value are Strings, so a numeric price must be turned into text such as "45.00"
     * before it is set.
     */
    data class Price(
        @SerializedName("id") val id: String?,
        @SerializedName("value") val value: String?,
    )

    data class Product(
        @SerializedName("productName") val productName: String?
    )

    data class Tax(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?
    )

    data class Billing(
        @SerializedName("id") val id: Int?
    )

    data class Address(
        @SerializedName("address") val address: String?,
        @SerializedName("postcode") val postcode: String?,
    )
}
