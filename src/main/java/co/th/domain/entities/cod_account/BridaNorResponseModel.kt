/*
 * Holds a list of bank account records, each carrying bank details, verification flags, billing
 * fields and member data, with every value optional.
 */
package co.th.domain.entities.cod_account

/**
 * The account list defaults to empty, so an instance built without arguments has no items rather
 * than a null list.
 */
data class BridaNorResponseModel (
        val account: List<AccountItem> = emptyList()
) {

    /**
     * Every property defaults to null, so the Boolean flags have three states: true, false or
     * unset. isValidBillingAddress is the only var, and because it is part of data-class equality,
     * changing it changes equals and hashCode.
     */
    data class AccountItem (
            val bankAccountName: String? = null,
            val bankCode: String? = null,
            val bankBranch: String? = null,
            val isDefaultAccount: Boolean? = null,
            val bankAccountNo: String? = null,
            val bankName: String? = null,
            val bankLogo: String? = null,
            val memberNo: String? = null,
            val bankColorCode: String? = null,
            val isRejected: Boolean? = null,
            val isAccountVerify: Boolean? = null,
            val isOTPVerify: Boolean? = null,
            val memberID: String? = null,
            val statusCode: String? = null,
            var isValidBillingAddress: Boolean? = null,
            val billingName: String? = null,
            val billingEmail: String? = null,
            val billingPhoneNo: String? = null,
            val billingAddress: String? = null,
            val billingZipcode: String? = null,
            val billingBranchCode: String? = null,
            val billingTaxType: String? = null,
            val billingTaxID: String? = null,
            val memberType: String? = null,
            val memberName: String? = null,
            val taxID: String? = null
    )

}
