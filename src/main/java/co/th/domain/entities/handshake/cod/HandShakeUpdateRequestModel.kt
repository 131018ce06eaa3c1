/*
 * Carries the fields of a handshake update request; consignments defaults to null when omitted,
 * while the billing address is always required.
 */
package co.th.domain.entities.handshake.cod

class HandShakeUpdateRequestModel(
    val kfId: String,
    val refCode: String,
    val consignments: List<String>? = null,
    val billingAddress: BillingAddress
) {

    class BillingAddress(
        val name: String,
        val type: String,
        val citizenID: String,
        val taxID: String,
        val address: String,
        val postalCode: String
    )
}
