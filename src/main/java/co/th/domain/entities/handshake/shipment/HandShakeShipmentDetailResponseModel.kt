/*
 * Describes one shipment batch: its sender, consignments, optional batch-level cash-on-delivery
 * record, references, total and creation details.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentDetailResponseModel(
    val sender: HandShakeShipmentDetailContact,
    val data: List<HandShakeShipmentDetailConsignment>,
    val cod: HandShakeShipmentDetailCod?,
    val batchNo: String,
    val ref1: String,
    val ref2: String,
    val totalAmount: Double,
    val batchName: String,
    val created: HandShakeShipmentDetailCreated
) {
    /**
     * True when there is no COD record, the total is exactly 0.0, or the COD is marked CODP; the
     * null check comes first, so cod.isCODP is read only when cod is present.
     */
    fun isSelectable(): Boolean {
        return cod == null || totalAmount == 0.0 || cod.isCODP
    }

    /**
     * Counts the consignments as text, so three entries give "3".
     */
    fun itemCount(): String {
        return data.size.toString()
    }
}
