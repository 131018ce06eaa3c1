/*
 * Pairs a consignment number and optional batch number with sender and recipient details and an
 * optional Cod; toString nests their own toString output.
 */
package cod.model

data class ConsignmentModel(
    val consignmentNo: String,
    val batchNumber: String?,
    val sender: PersonInformation,
    val recipient: PersonInformation,
    val cod: Cod?
) {
    override fun toString(): String {
        return "ConsignmentModel(consignmentNo=$consignmentNo, batchNumber=$batchNumber, sender=$sender, recipient=$recipient, cod=$cod)"
    }
}
