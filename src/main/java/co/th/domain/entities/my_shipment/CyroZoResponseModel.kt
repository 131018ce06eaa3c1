/*
 * Holds one page of CyroZo results with its paging counts and a time-window helper. Each Result
 * describes a consignment's parties, addresses, weights, value and cancel, update and evaluate
 * flags.
 */
package co.th.domain.entities.my_shipment

/**
 * The elapsed time is measured against System.currentTimeMillis, so millis must be epoch
 * milliseconds. The limit is inclusive: 1,800,000 ms ago gives true, while 31 minutes ago
 * (1,860,000 ms) gives false. A future time gives a negative difference and so also returns true.
 */
fun isWithin30Minutes(millis: Long): Boolean {
    // 30 minutes in milliseconds
    return System.currentTimeMillis() - millis <= 1800000L
}

/**
 * The paging counts are kept exactly as received, and nothing here checks them against the size of
 * result.
 */
data class CyroZoResponseModel(
  val pageIndex: Int?,
  val pageSize: Int?,
  val totalCount: Int?,
  val totalPage: Int?,
  val totalSize: Int?,
  val result: List<Result>?
) {
  /**
   * Every field is nullable but has no default, so each one must be passed. canEvaluate is the
   * only var, so it alone can change after construction.
   */
  data class Result(
    val addresseeContName: String?,
    val billActualWeight: Double?,
    val billChargeableWeight: Double?,
    val billVolume: Double?,
    var canEvaluate: Boolean?,
    val consDetails: String?,
    val consValue: Double?,
    val consValueCurrencyCode: String?,
    val consignedTm: String?,
    val consignedTmTs: Long?,
    val consignorContName: String?,
    val consignorMobile: String?,
    val consignorPhone: String?,
    val deliveredType: String?,
    val destZoneCode: String?,
    val packageNumber: Int?,
    val receiverAddr: String?,
    val receiverArea: String?,
    val receiverCity: String?,
    val receiverMobile: String?,
    val receiverPhone: String?,
    val receiverProvince: String?,
    val senderAddr: String?,
    val senderArea: String?,
    val senderCity: String?,
    val senderProvince: String?,
    val sourceZoneCode: String?,
    val waybillNo: String?,
    val bridaNor: String?,
    val codAmount: String?,
    val type: String?,
    val senderPostcode: String?,
    val receiverPostcode: String?,
    val bookingNo: String?,
    val cancelable: Boolean?,
    val isCreator: Boolean?,
    val updateable: Boolean?
  )
}
