/*
 * Holds a service's price data: base price, pickup fee, descriptive fields and a list of
 * promotions, each with a discount and English and Thai text pairs. Every field is nullable.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class GetServicePriceResponseModel(
    val basePrice: Double?,
    val pickupFee: Double?,
    val promotions: List<Promotion?>?,
    val serviceDescription: String?,
    val serviceId: String?,
    val serviceName: String?
) {
    /**
     * Entries in the promotions list may themselves be null, so callers check both the list and
     * each element.
     */
    data class Promotion(
        val discount: Double?,
        val discountDescription: DiscountDescription?,
        val id: Int?,
        val link: Link?,
        val selectServiceDescription: SelectServiceDescription?
    ) {
        data class DiscountDescription(
            val en: String?,
            val th: String?
        )

        data class Link(
            val text: Text?,
            val url: String?
        )

        data class SelectServiceDescription(
            val en: String?,
            val th: String?
        )

        data class Text(
            val en: String?,
            val th: String?
        )
    }
}
