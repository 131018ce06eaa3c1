/*
 * Mutable, nullable paging and filter values for a point-transaction request.
 */
package co.th.domain.entities.keryy_club.point_transaction

data class LorvaLinPointTransactionRequestModel(
    var page: Int?,
    var pageSize: Int?,
    var type: String?,
    var value: String?
)
