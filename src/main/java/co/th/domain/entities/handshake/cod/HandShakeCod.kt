/*
 * Carries bank, bridaNor and billing details; only the three Boolean flags must be supplied, and
 * each text field defaults to null when omitted.
 */
package co.th.domain.entities.handshake.cod

data class HandShakeCod(
    val bankAccountNo: String? = null,
    val bankImageUrl: String? = null,
    val bridaNorName: String? = null,
    val bridaNorNo: String? = null,
    val bridaNorType: String? = null,
    val isCODP: Boolean,
    val isDefaultAccount: Boolean,
    val isValidBillingAddress: Boolean,
    val billingName: String? = null,
    val billingEmail: String? = null,
    val billingPhoneNo: String? = null,
    val billingAddress: String? = null,
    val billingZipcode: String?=null,
    val billingBranchCode: String? = null,
    val billingTaxType: String? = null,
    val billingTaxId: String? = null
)
