/*
 * Holds the price quote for one pickup service as Gson maps it from JSON: a base price, a pickup
 * fee and a list of promotions. Each promotion has a discount amount, an id and English and Thai
 * texts for its description and service-selection note, plus an optional link.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

data class GetServicePriceResponse(
    @SerializedName("basePrice")
    val basePrice: Double?,
    @SerializedName("pickupFee")
    val pickupFee: Double?,
    @SerializedName("promotions")
    val promotions: List<Promotion>?,
    @SerializedName("serviceDescription")
    val serviceDescription: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("serviceName")
    val serviceName: String?
) {
    /**
     * Every field is nullable because Gson leaves a missing JSON key as null, so code that reads
     * discount or id must handle null.
     */
    data class Promotion(
        @SerializedName("discount")
        val discount: Double?,
        @SerializedName("discountDescription")
        val discountDescription: DiscountDescription?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("link")
        val link: Link?,
        @SerializedName("selectServiceDescription")
        val selectServiceDescription: SelectServiceDescription?,
    ) {
        data class DiscountDescription(
            @SerializedName("en")
            val en: String?,
            @SerializedName("th")
            val th: String?
        )

        data class SelectServiceDescription(
            @SerializedName("en")
            val en: String?,
            @SerializedName("th")
            val th: String?
        )

        /**
         * The label is a nested Text with en and th strings, while url is a plain string.
         */
        data class Link(
            @SerializedName("text")
            val text: Text?,
            @SerializedName("url")
            val url: String?
        )

        data class Text(
            @SerializedName("en")
            val en: String?,
            @SerializedName("th")
            val th: String?
        )
    }
}
