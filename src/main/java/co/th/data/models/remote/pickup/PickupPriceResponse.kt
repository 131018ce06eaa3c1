package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property is bound to the JSON key given in its c_2 annotation. senderSummary and
 * recipientSummary are non-null types, but a reflective JSON reader can still leave them null when
 * the key is absent, so check them before use.
 */
data class PickupPriceResponse(
	@c_2("priceSummary")
	val priceSummary: PriceSummary?,
	@c_2("recipients")
	val recipients: List<Recipient>?,
	@c_2("senderSummary")
	val senderSummary: SenderSummary,
	@c_2("recipientSummary")
	val recipientSummary: RecipientSummary
) {
	data class Tags(
		@c_2("type")
		val type: String?,
		@c_2("name")
		val name: LocalizeModel,
		@c_2("value")
		val value: Double?
	)

	data class SenderSummary(
		@c_2("total")
		val total: Double?,
		@c_2("totalWithoutDiscount")
		val totalWithoutDiscount: Double?,
		@c_2("prices")
		val prices: List<Price>?
	)

	/**
	 * Every field is nullable, so a recipient missing order, total or uuid still parses.
	 */
	data class Recipient(
		@c_2("order")
		val order: Int?,
		@c_2("total")
		val total: Double?,
		@c_2("prices")
		val prices: List<Price>?,
		@c_2("tags")
		val tags: List<Tags>?,
		@c_2("uuid")
		val uuid: String?,
		@c_2("stdWeight")
		val stdWeight: String?
	)

	data class Price(
		@c_2("name")
		val name: LocalizeModel?,
		@c_2("detail")
		val detail: LocalizeModel?,
		@c_2("type")
		val type: String?,
		@c_2("value")
		val value: Double?
	)

	data class PriceSummary(
		@c_2("prices")
		val prices: List<Price>?,
		@c_2("total")
		val total: Double?
	)

	data class RecipientSummary(
		@c_2("total")
		val total: Double?,
		@c_2("totalWithoutDiscount")
		val totalWithoutDiscount: Double?,
		@c_2("prices")
		val prices: List<Price>?
	)
}
