/*
 * Holds one consignment's creation, sender, recipient, COD, reference and branch data; the two
 * predicates read only the COD part to decide display and selection.
 */
package co.th.domain.entities.handshake.consignment

data class HandShakeConsignmentResponseModel(
    val consignmentNo: String,
    val created: Created,
    val sender: AddressInformation,
    val recipient: AddressInformation,
    val cod: Cod?,
    val reference: Reference,
    val scl: Scl
) {

    /**
     * COD is hidden when it is absent or its amount is exactly 0.0.
     */
    fun isHideCod(): Boolean = this.cod == null || this.cod.amount == 0.0

    /**
     * Selectable when COD is absent, zero or post-paid; e.g. amount 150.0 that is not post-paid
     * gives false.
     */
    fun isSelectable(): Boolean = this.cod == null || this.cod.amount == 0.0 || this.cod.isCodPostPaid

    class Created(
        val date: String,
        val time: String,
        val by: String
    )

    class AddressInformation(
        val firstname: String,
        val lastname: String,
        val phone: String,
        val address: String,
    ) {
        /**
         * Joins first and last name with a single space.
         */
        val name get() = arrayOf(firstname, lastname).joinToString(" ")
    }

    data class Cod(
        val id: String,
        val bank: PelleTra,
        val amount: Double,
        val isCodPostPaid: Boolean,
    )

    data class PelleTra(
        val code: String,
        val name: String,
        val logo: String,
        val accountNo: String,
    )

    class Reference(
        val first: String,
        val second: String
    )

    class Scl(
        val branchCode: String
    )
}
