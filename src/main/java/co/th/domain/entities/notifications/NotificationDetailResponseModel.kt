/*
 * Immutable data holders describing one notification together with its booking, parcel tracking
 * and friend details. Message pairs English and Thai text and is reused for title, subtitle, body,
 * payment type and friend name, while Price is shared by Booking and Tracking.
 */
package co.th.domain.entities.notifications

data class NotificationDetailResponseModel(
    val booking: Booking,
    val createdTime: String,
    val icon: String,
    val id: Int,
    val isRead: Boolean,
    val message: Message,
    val refCode: String,
    val source: String,
    val subTitle: Message,
    val title: Message,
    val tracking: Tracking,
    val type: String,
    val friend: Friend
) {
    data class Booking(
        val id: String,
        val parcelQty: Int,
        val payment: Payment,
        val price: Price,
        val sender: String,
        val status: String,
        val updatedTime: String
    ) {
        data class Payment(
            val payee: String,
            val type: Message
        )
    }

    data class Friend(
        val id: String,
        val mobile: String,
        val name: Message,
        val avatar: String,
        val rating: Double,
        val ratingCount: Int
    )

    /**
     * Both fields are non-null Strings, so every localized value must supply en and th.
     */
    data class Message(
        val en: String,
        val th: String
    )

    /**
     * No relation between the three amounts is computed or checked here.
     */
    data class Price(
        val discount: Double,
        val subTotal: Double,
        val total: Double
    )

    /**
     * Repeats Booking's quantity, price, sender, status and time fields without its id or payment.
     */
    data class Tracking(
        val parcelQty: Int,
        val price: Price,
        val sender: String,
        val status: String,
        val updatedTime: String
    )
}
