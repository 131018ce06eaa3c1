/*
 * Holds a price estimate as nested, fully nullable data classes: an overall price summary, sender
 * and recipient summaries, and a per-recipient list, each built from Price entries plus a total.
 */
package co.th.domain.entities.estimate_price

import co.th.common.base_localize.LocalizeModel

/**
 * Every property and every list element may be null, so callers must null-check at each level.
 */
data class EstimatePriceResponseModel(
    val priceSummary: PriceSummary?,
    val recipientSummary: RecipientSummary?,
    val recipients: List<Recipient?>?,
    val senderSummary: SenderSummary?
) {
    data class PriceSummary(
        val prices: List<Price?>?,
        val stdWeight: String?,
        val total: Double?,
        val uuid: String?
    )

    /**
     * Unlike PriceSummary, this has totalWithoutDiscount beside total but no uuid or stdWeight.
     */
    data class RecipientSummary(
        val prices: List<Price?>?,
        val total: Double?,
        val totalWithoutDiscount: Double?
    )

    /**
     * Nothing here sorts recipients by order.
     */
    data class Recipient(
        val order: Int?,
        val prices: List<Price?>?,
        val stdWeight: String?,
        val tags: List<Tag?>?,
        val total: Double?,
        val uuid: String?
    )

    data class SenderSummary(
        val prices: List<Price?>?,
        val total: Double?,
        val totalWithoutDiscount: Double?
    )


    data class Tag(
        val name: LocalizeModel?,
        val type: String?,
        val value: Double?
    )

    /**
     * Value is a Double, so summed amounts can pick up floating-point rounding.
     */
    data class Price(
        val detail: LocalizeModel?,
        val name: LocalizeModel?,
        val type: String?,
        val value: Double?
    )
}
