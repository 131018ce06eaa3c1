package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.CodControllerItem
import com.squareup.moshi.Json as JsonKey

/**
 * One COD account as read from the JSON, exposed through CodControllerItem. Every field has a
 * default, so a key absent from the payload yields an empty string or false rather than a failure.
 */
data class AccountItem(

    @field:JsonKey(name = "bankAccountName")
    val bankAccountName: String = "",

    @field:JsonKey(name = "bankCode")
    val bankCode: String = "",

    @field:JsonKey(name = "bankBranch")
    val bankBranch: String = "",

    @field:JsonKey(name = "isDefaultAccount")
    val isDefaultAccount: Boolean = false,

    @field:JsonKey(name = "bankAccountNo")
    val bankAccountNo: String = "",

    @field:JsonKey(name = "bankName")
    val bankName: String = "",

    @field:JsonKey(name = "bankLogo")
    val bankLogo: String = "",

    @field:JsonKey(name = "memberNo")
    val memberNo: String = "",

    @field:JsonKey(name = "bankColorCode")
    val bankColorCode: String = "",

    @field:JsonKey(name = "isRejected")
    val isRejected: Boolean = false,

    @field:JsonKey(name = "isAccountVerify")
    val isAccountVerify: Boolean = false,

    @field:JsonKey(name = "isOTPVerify")
    val isOTPVerify: Boolean = false,

    @field:JsonKey(name = "memberID")
    val memberID: String = "",

    @field:JsonKey(name = "statusCode")
    val statusCode: String = "",

    @field:JsonKey(name = "isValidBillingAddress")
    var isValidBillingAddress: Boolean = false,

    @field:JsonKey(name = "billingName")
    val billingName: String? = "",

    @field:JsonKey(name = "billingEmail")
    val billingEmail: String? = "",

    @field:JsonKey(name = "billingPhoneNo")
    val billingPhoneNo: String? = "",

    @field:JsonKey(name = "billingAddress")
    val billingAddress: String? = "",

    @field:JsonKey(name = "billingZipcode")
    val billingZipcode: String? = "",

    @field:JsonKey(name = "billingBranchCode")
    val billingBranchCode: String? = "",

    @field:JsonKey(name = "billingTaxType")
    val billingTaxType: String? = "",

    @field:JsonKey(name = "billingTaxID")
    val billingTaxID: String? = "",


    @field:JsonKey(name = "memberType")
    val memberType: String? = "",

    @field:JsonKey(name = "memberName")
    val memberName: String? = "",

    @field:JsonKey(name = "taxID")
    val taxID: String? = ""

) : CodControllerItem {

    override val getaccountName: String
        get() = bankAccountName
    override val getaccountNo: String
        get() = bankAccountNo
    override val getlogo: String
        get() = bankLogo
    // The COD account shown to callers is memberNo, not bankAccountNo, which is served through
    // getaccountNo.
    override val getcodAccount: String
        get() = memberNo
    override val rejected: Boolean
        get() = isRejected
    override val getbankColorCode: String
        get() = bankColorCode
    // An account row is never a section header, so the header text is always empty and isHeader
    // below is always false.
    override val getHeader: String
        get() = ""
    override val getStatusCode: String
        get() = statusCode
    override val isHeader: Boolean
        get() = false

    // isValidBillingAddress is the only var here, so this value can change after parsing while
    // every other field stays fixed.
    override val validBillingAddress: Boolean
        get() = isValidBillingAddress
    // Billing and member fields are nullable because the payload may send null; these getters turn
    // null into an empty string, so callers only ever see non-null text.
    override val getBillingName: String
        get() = billingName ?: ""

    override val getBillingEmail: String
        get() = billingEmail ?: ""

    override val getBillingPhoneNo: String
        get() = billingPhoneNo ?: ""

    override val getBillingAddress: String
        get() = billingAddress ?: ""

    override val getBillingZipcode: String
        get() = billingZipcode ?: ""

    override val getBillingBranchCode: String
        get() = billingBranchCode ?: ""

    override val getBillingTaxType: String
        get() = billingTaxType ?: ""

    override val getBillingTaxID: String
        get() = billingTaxID ?: ""

    override val getMemberType: String
        get() = memberType ?: ""

    override val getMemberName: String
        get() = memberName ?: ""

    override val getTaxID: String
        get() = taxID ?: ""

    override val accountVerify: Boolean
        get() = isAccountVerify

    override val otpVerify: Boolean
        get() = isOTPVerify
}
