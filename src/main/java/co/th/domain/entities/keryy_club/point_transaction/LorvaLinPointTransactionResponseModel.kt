/*
 * Carries one point transaction's amount, customer, location, tracking details and two remark
 * texts; every field is nullable and has no default.
 */
package co.th.domain.entities.keryy_club.point_transaction

data class LorvaLinPointTransactionResponseModel(
    val amount: Double?,
    val customerId: Int?,
    val location: String?,
    val pos: String?,
    val remarkEn: String?,
    val remarkTh: String?,
    val source: String?,
    val trackingDate: String?,
    val trackingId: Int?,
    val transactionType: String?,
    val valueType: String?
)
