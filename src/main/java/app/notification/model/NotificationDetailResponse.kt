/*
 * Describes the JSON shape of one notification's detail, for Gson to fill from a response body.
 * The top-level class holds plain fields plus optional nested objects for a booking, its tracking,
 * a friend and localized text. Message is shared by title, subTitle, message, the payment type and
 * the friend's name. Booking and Tracking each declare their own Price with the same three fields.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload that omits any key still builds an
 * instance; callers must null-check each field rather than rely on the server sending it. The SerializedName
 * strings are the JSON keys, so renaming a property is safe but changing a string breaks parsing.
 */
data class NotificationDetailResponse(
    @field:SerializedName("booking") val booking: Booking? = null,
    @field:SerializedName("createdTime") val createdTime: String? = null,
    @field:SerializedName("icon") val icon: String? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("isRead") val isRead: Boolean? = null,
    @field:SerializedName("message") val message: Message? = null,
    @field:SerializedName("refCode") val refCode: String? = null,
    @field:SerializedName("source") val source: String? = null,
    @field:SerializedName("subTitle") val subTitle: Message? = null,
    @field:SerializedName("title") val title: Message? = null,
    @field:SerializedName("tracking") val tracking: Tracking? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("friend") val friend: Friend? = null
) {
    /**
     * Booking keeps createdTime-style raw strings: updatedTime and status arrive as text and are
     * not parsed or checked here.
     */
    data class Booking(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("parcelQty") val parcelQty: Int? = null,
        @field:SerializedName("payment") val payment: Payment? = null,
        @field:SerializedName("price") val price: Price? = null,
        @field:SerializedName("sender") val sender: String? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("updatedTime") val updatedTime: String? = null
    ) {
        /**
         * The payment type is a localized Message rather than a code, so the display text arrives
         * as an en/th pair.
         */
        data class Payment(
            @field:SerializedName("payee") val payee: String? = null,
            @field:SerializedName("type") val type: Message? = null
        )

        /**
         * The amounts are Doubles, and nothing here ties total to subTotal minus discount, so any
         * such check belongs to callers.
         */
        data class Price(
            @field:SerializedName("discount") val discount: Double? = null,
            @field:SerializedName("subTotal") val subTotal: Double? = null,
            @field:SerializedName("total") val total: Double? = null
        )
    }

    /**
     * rating and ratingCount may each be null on their own, so showing one does not guarantee the
     * other exists.
     */
    data class Friend(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("mobile") val mobile: String? = null,
        @field:SerializedName("name") val name: Message? = null,
        @field:SerializedName("avatar") val avatar: String? = null,
        @field:SerializedName("rating") val rating: Double? = null,
        @field:SerializedName("ratingCount") val ratingCount: Int? = null
    )

    /**
     * Each language is optional on its own: {"en":"Hi"} gives en = "Hi" and th = null, so a caller
     * picking a language needs a fallback.
     */
    data class Message(
        @field:SerializedName("en") val en: String? = null,
        @field:SerializedName("th") val th: String? = null
    )

    /**
     * Tracking carries Booking's fields without id and payment.
     */
    data class Tracking(
        @field:SerializedName("parcelQty") val parcelQty: Int? = null,
        @field:SerializedName("price") val price: Price? = null,
        @field:SerializedName("sender") val sender: String? = null,
        @field:SerializedName("status") val status: String? = null,
        @field:SerializedName("updatedTime") val updatedTime: String? = null
    ) {
        /**
         * This Price is a separate type from Booking.Price despite matching fields, so a value of
         * one cannot be passed as the other without copying.
         */
        data class Price(
            @field:SerializedName("discount") val discount: Double? = null,
            @field:SerializedName("subTotal") val subTotal: Double? = null,
            @field:SerializedName("total") val total: Double? = null
        )
    }
}
