/*
 * A read-only set of account, billing and status values that every item shares, plus isHeader and
 * getHeader.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement

interface CodControllerItem {
    val accountVerify: Boolean
    val getBillingAddress: String
    val getBillingBranchCode: String
    val getBillingEmail: String
    val getBillingName: String
    val getBillingPhoneNo: String
    val getBillingTaxID: String
    val getBillingTaxType: String
    val getBillingZipcode: String
    val getMemberName: String
    val getMemberType: String
    val getStatusCode: String
    val getTaxID: String
    val getaccountName: String
    val getaccountNo: String
    val getbankColorCode: String
    val getcodAccount: String
    val getlogo: String
    val otpVerify: Boolean
    val rejected: Boolean
    val validBillingAddress: Boolean
    /**
     * BridaNorHeader sets this to true and leaves every account and billing member empty or false.
     */
    val isHeader: Boolean
    val getHeader: String
}
