/*
 * Immutable value holder for a booking's numbers, payment, pickup and item details, with nested
 * sender, recipient, address, dimension and package records; every property is nullable, so
 * callers must handle absent fields.
 */
package co.th.domain.entities.booking_creation.ship_now

import co.th.common.base_localize.LocalizeModel

data class BookingCreationSuccessResponseModel(
    val bookingNo: String?,
    val bankLogoUrl: String?,
    val bridaNor: String?,
    val codAmount: String?,
    val consigmentNo: String?,
    val coupon: String?,
    val dimension: Dimension?,
    val itemType: LocalizeModel?,
    val `package`: Package?,
    val paidType: String?,
    val pickupDate: String?,
    val pickupTime: String?,
    val productName: String?,
    val recipient: Recipient?,
    val sender: Sender?,
    val weight: String?
) {
    data class Address(
        val addrerss: String?,
        val district: String?,
        val postCode: String?,
        val province: String?,
        val subdistrict: String?
    )

    /**
     * Sizes here are Double with a localized unit, while Package keeps its sizes as String.
     */
    data class Dimension(
        val height: Double?,
        val length: Double?,
        val width: Double?,
        val unit: LocalizeModel?
    )

    data class Package(
        val height: String?,
        val length: String?,
        val packageNameEn: String?,
        val packageNameTh: String?,
        val width: String?
    )

    data class Recipient(
        val address: Address?,
        val mobile: String?,
        val userName: String?
    )

    /**
     * Same shape as Recipient but a separate type, so the two are not interchangeable without
     * copying fields.
     */
    data class Sender(
        val address: Address?,
        val mobile: String?,
        val userName: String?
    )
}
