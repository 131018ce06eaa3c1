/*
 * A header row that can be held anywhere a CodControllerItem is expected. It carries only its
 * header text, reports isHeader as true, and fills every other member with an empty string or
 * false.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement

/**
 * Equality, hashing and copy use only the header constructor property, so two headers with the
 * same text are equal.
 */
data class BridaNorHeader(
    var header: String
): CodControllerItem {

    override val accountVerify: Boolean = false

    override val getBillingAddress: String = ""

    override val getBillingBranchCode: String = ""

    override val getBillingEmail: String = ""

    override val getBillingName: String = ""

    override val getBillingPhoneNo: String = ""

    override val getBillingTaxID: String = ""

    override val getBillingTaxType: String = ""

    override val getBillingZipcode: String = ""

    override val getMemberName: String = ""

    override val getMemberType: String = ""

    override val getStatusCode: String = ""

    override val getTaxID: String = ""

    override val getaccountName: String = ""

    override val getaccountNo: String = ""

    override val getbankColorCode: String = ""

    override val getcodAccount: String = ""

    override val getlogo: String = ""

    override val otpVerify: Boolean = false

    override val rejected: Boolean = false

    override val validBillingAddress: Boolean = false

    /**
     * This is the only member here that differs from the blank defaults; callers can use it to
     * tell this row apart from rows with account and billing data.
     */
    override val isHeader: Boolean = true

    /**
     * Reads header on each access, so assigning a new header value changes what getHeader returns.
     */
    override val getHeader: String
        get() = header

}
