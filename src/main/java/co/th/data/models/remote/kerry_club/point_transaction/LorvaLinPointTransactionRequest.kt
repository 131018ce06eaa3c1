/*
 * Gson body for a paged point-transaction query, with page, size, type and value all nullable and
 * mutable.
 */
package co.th.data.models.remote.kerry_club.point_transaction

import com.google.gson.annotations.SerializedName

data class LorvaLinPointTransactionRequest (
    @field:SerializedName("page") var page: Int?,
    @field:SerializedName("pageSize") var pageSize: Int?,
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("value") var value: String?
)
