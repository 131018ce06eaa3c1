package co.th.data.models.remote.kerry_club.point_transaction

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields are nullable and mutable, so a request can be built empty and filled in before
 * sending.
 */
data class LorvaLinPointTransactionRequest (
    @field:JsonKey("page") var page: Int?,
    @field:JsonKey("pageSize") var pageSize: Int?,
    @field:JsonKey("type") var type: String?,
    @field:JsonKey("value") var value: String?
)
