/*
 * Holds the result of creating a shipment as immutable data, with sender, recipient, address and
 * dimension details in nested types.
 */
package co.th.domain.entities.create_shipment.ship_now

import co.th.common.base_localize.LocalizeModel

/**
 * Every property is nullable, so readers must handle any missing field; codAmount and weight are
 * strings while dimensions are doubles.
 */
data class CreateShipmentSuccessResponseModel(
    val batchNo: String?,
    val bookingNo: String?,
    val bankLogoUrl: String?,
    val bridaNor: String?,
    val codAmount: String?,
    val consigmentNo: String?,
    val coupon: String?,
    val dimension: Dimension?,
    val itemType: LocalizeModel?,
    val itemTypeId: Int?,
    val paidType: String?,
    val pickupDate: String?,
    val productName: String?,
    val recipient: Recipient?,
    val sender: Sender?,
    val weight: String?
) {
    data class Recipient(
        val address: Address?,
        val mobile: String?,
        val userName: String?
    )

    /**
     * Has the same fields as Recipient but is a separate type, so the two cannot be swapped.
     */
    data class Sender(
        val address: Address?,
        val mobile: String?,
        val userName: String?
    )

    data class Address(
        val addrerss: String?,
        val district: String?,
        val postCode: String?,
        val province: String?,
        val subdistrict: String?
    )

    /**
     * Height, length and width rely on unit for their measure.
     */
    data class Dimension(
        val height: Double?,
        val length: Double?,
        val width: Double?,
        val unit: LocalizeModel?
    )
}
