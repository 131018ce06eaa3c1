/*
 * Pairs a consignment number with its COD payout type, account name, account number and amount;
 * Gson keys these by property name.
 */
package co.th.data.models.remote.handshake.cod

class HandShakeUpdateCodRequest(
        val consignmentNo: String,
        val cod: Cod) {

    class Cod(
            val type: String,
            val accountName: String,
            val accountNumber: String,
            val amount: Double) {

    }
}
