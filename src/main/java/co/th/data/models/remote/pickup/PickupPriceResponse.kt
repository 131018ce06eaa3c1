package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key given in its SerializedName annotation. senderSummary and
 * recipientSummary are non-null types, but a reflective JSON reader can still leave them null when
 * the key is absent, so check them before use.
 */
data class PickupPriceResponse(
	@SerializedName("priceSummary")
	val priceSummary: PriceSummary?,
	@SerializedName("recipients")
	val recipients: List<Recipient>?,
	@SerializedName("senderSummary")
	val senderSummary: SenderSummary,
	@SerializedName("recipientSummary")
	val recipientSummary: RecipientSummary
) {
	data class Tags(
		@SerializedName("type")
		val type: String?,
		@SerializedName("name")
		val name: LocalizeModel,
		@SerializedName("value")
		val value: Double?
	)

	data class SenderSummary(
		@SerializedName("total")
		val total: Double?,
		@SerializedName("totalWithoutDiscount")
		val totalWithoutDiscount: Double?,
		@SerializedName("prices")
		val prices: List<Price>?
	)

	/**
	 * Every field is nullable, so a recipient missing order, total or uuid still parses.
	 */
	data class Recipient(
		@SerializedName("order")
		val order: Int?,
		@SerializedName("total")
		val total: Double?,
		@SerializedName("prices")
		val prices: List<Price>?,
		@SerializedName("tags")
		val tags: List<Tags>?,
		@SerializedName("uuid")
		val uuid: String?,
		@SerializedName("stdWeight")
		val stdWeight: String?
	)

	data class Price(
		@SerializedName("name")
		val name: LocalizeModel?,
		@SerializedName("detail")
		val detail: LocalizeModel?,
		@SerializedName("type")
		val type: String?,
		@SerializedName("value")
		val value: Double?
	)

	data class PriceSummary(
		@SerializedName("prices")
		val prices: List<Price>?,
		@SerializedName("total")
		val total: Double?
	)

	data class RecipientSummary(
		@SerializedName("total")
		val total: Double?,
		@SerializedName("totalWithoutDiscount")
		val totalWithoutDiscount: Double?,
		@SerializedName("prices")
		val prices: List<Price>?
	)
}
