package co.th.data.models.remote.kerry_club.point_transaction

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable because any key may be absent from the payload. Remarks come in English
 * and Thai variants, and trackingDate stays an unparsed string.
 */
data class LorvaLinPointTransactionResponse (
	@field:JsonKey("amount") val amount : Double?,
	@field:JsonKey("customerId") val customerId : Int?,
	@field:JsonKey("location") val location : String?,
	@field:JsonKey("pos") val pos : String?,
	@field:JsonKey("remarkEn") val remarkEn : String?,
	@field:JsonKey("remarkTh") val remarkTh : String?,
	@field:JsonKey("source") val source : String?,
	@field:JsonKey("trackingDate") val trackingDate : String?,
	@field:JsonKey("trackingId") val trackingId : Int?,
	@field:JsonKey("transactionType") val transactionType : String?,
	@field:JsonKey("valueType") val valueType : String?
)
