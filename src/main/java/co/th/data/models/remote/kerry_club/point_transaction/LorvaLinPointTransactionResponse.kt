/*
 * Gson model of one point transaction from the server. Every property is nullable, so callers must
 * handle absent values.
 */
package co.th.data.models.remote.kerry_club.point_transaction

import com.google.gson.annotations.SerializedName

data class LorvaLinPointTransactionResponse (
	@field:SerializedName("amount") val amount : Double?,
	@field:SerializedName("customerId") val customerId : Int?,
	@field:SerializedName("location") val location : String?,
	@field:SerializedName("pos") val pos : String?,
	@field:SerializedName("remarkEn") val remarkEn : String?,
	@field:SerializedName("remarkTh") val remarkTh : String?,
	@field:SerializedName("source") val source : String?,
	@field:SerializedName("trackingDate") val trackingDate : String?,
	@field:SerializedName("trackingId") val trackingId : Int?,
	@field:SerializedName("transactionType") val transactionType : String?,
	@field:SerializedName("valueType") val valueType : String?
)
