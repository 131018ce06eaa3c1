package app.notification.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so a payload that omits any key still builds an
 * instance; callers must null-check each field rather than rely on the server sending it. The c_2
 * strings are the JSON keys, so renaming a property is safe but changing a string breaks parsing.
 */
data class NotificationDetailResponse(
    @field:c_2("booking") val booking: Booking? = null,
    @field:c_2("createdTime") val createdTime: String? = null,
    @field:c_2("icon") val icon: String? = null,
    @field:c_2("id") val id: Int? = null,
    @field:c_2("isRead") val isRead: Boolean? = null,
    @field:c_2("message") val message: Message? = null,
    @field:c_2("refCode") val refCode: String? = null,
    @field:c_2("source") val source: String? = null,
    @field:c_2("subTitle") val subTitle: Message? = null,
    @field:c_2("title") val title: Message? = null,
    @field:c_2("tracking") val tracking: Tracking? = null,
    @field:c_2("type") val type: String? = null,
    @field:c_2("friend") val friend: Friend? = null
) {
    /**
     * Booking.id is a String while the outer id is an Int.
     */
    data class Booking(
        @field:c_2("id") val id: String? = null,
        @field:c_2("parcelQty") val parcelQty: Int? = null,
        @field:c_2("payment") val payment: Payment? = null,
        @field:c_2("price") val price: Price? = null,
        @field:c_2("sender") val sender: String? = null,
        @field:c_2("status") val status: String? = null,
        @field:c_2("updatedTime") val updatedTime: String? = null
    ) {
        data class Payment(
            @field:c_2("payee") val payee: String? = null,
            @field:c_2("type") val type: Message? = null
        )

        data class Price(
            @field:c_2("discount") val discount: Double? = null,
            @field:c_2("subTotal") val subTotal: Double? = null,
            @field:c_2("total") val total: Double? = null
        )
    }

    data class Friend(
        @field:c_2("id") val id: String? = null,
        @field:c_2("mobile") val mobile: String? = null,
        @field:c_2("name") val name: Message? = null,
        @field:c_2("avatar") val avatar: String? = null,
        @field:c_2("rating") val rating: Double? = null,
        @field:c_2("ratingCount") val ratingCount: Int? = null
    )

    /**
     * Holds one text in two languages, en and th; either may be null independently, so display
     * code needs a fallback between them.
     */
    data class Message(
        @field:c_2("en") val en: String? = null,
        @field:c_2("th") val th: String? = null
    )

    data class Tracking(
        @field:c_2("parcelQty") val parcelQty: Int? = null,
        @field:c_2("price") val price: Price? = null,
        @field:c_2("sender") val sender: String? = null,
        @field:c_2("status") val status: String? = null,
        @field:c_2("updatedTime") val updatedTime: String? = null
    ) {
        /**
         * Same shape as Booking.Price but a separate type, so the two cannot be passed in place of
         * each other.
         */
        data class Price(
            @field:c_2("discount") val discount: Double? = null,
            @field:c_2("subTotal") val subTotal: Double? = null,
            @field:c_2("total") val total: Double? = null
        )
    }
}
