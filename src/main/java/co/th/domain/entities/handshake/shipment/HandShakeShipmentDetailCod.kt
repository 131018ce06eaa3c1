/*
 * Holds a cash-on-delivery record with bank details, amount, currency and a CODP flag.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentDetailCod(
    val account: String,
    val bankLogo: String,
    val bankAccountNo: String,
    val amount: Double,
    val isCODP: Boolean,
    val id: String,
    val currency: String
) {
    /**
     * Uses plain Double.toString with no rounding or currency, so 150 shows as "150.0".
     */
    fun displayAmount(): String {
        return amount.toString()
    }
}
