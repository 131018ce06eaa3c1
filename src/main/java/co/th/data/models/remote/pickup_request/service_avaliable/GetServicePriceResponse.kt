package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response missing any key still builds; callers must handle null
 * prices, an absent promotions list and absent names.
 */
data class GetServicePriceResponse(
    @c_2("basePrice")
    val basePrice: Double?,
    @c_2("pickupFee")
    val pickupFee: Double?,
    @c_2("promotions")
    val promotions: List<Promotion>?,
    @c_2("serviceDescription")
    val serviceDescription: String?,
    @c_2("serviceId")
    val serviceId: String?,
    @c_2("serviceName")
    val serviceName: String?
) {
    /**
     * Each promotion carries its own discount and English/Thai texts; nothing here combines the
     * discount with basePrice or pickupFee.
     */
    data class Promotion(
        @c_2("discount")
        val discount: Double?,
        @c_2("discountDescription")
        val discountDescription: DiscountDescription?,
        @c_2("id")
        val id: Int?,
        @c_2("link")
        val link: Link?,
        @c_2("selectServiceDescription")
        val selectServiceDescription: SelectServiceDescription?,
    ) {
        data class DiscountDescription(
            @c_2("en")
            val en: String?,
            @c_2("th")
            val th: String?
        )

        data class SelectServiceDescription(
            @c_2("en")
            val en: String?,
            @c_2("th")
            val th: String?
        )

        /**
         * The link label is a separate bilingual Text, so text and url can each be null
         * independently.
         */
        data class Link(
            @c_2("text")
            val text: Text?,
            @c_2("url")
            val url: String?
        )

        data class Text(
            @c_2("en")
            val en: String?,
            @c_2("th")
            val th: String?
        )
    }
}
