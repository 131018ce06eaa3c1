/*
 * Holds one bank account record decoded with Moshi and exposes it through the CodControllerItem
 * interface. Each constructor parameter binds one JSON key to a property, with an empty string or
 * false as its default. The overrides below only forward or lightly adapt those properties, so
 * code written against CodControllerItem can read an account without knowing these JSON names. The
 * billing, member and tax fields are nullable, and their overrides turn null into an empty string.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.CodControllerItem
import com.squareup.moshi.Json

/**
 * The defaults apply whenever an argument is left out. The billing, member and tax parameters are
 * declared String?, so they can also hold null.
 */
data class AccountItem(

    @field:Json(name = "bankAccountName")
    val bankAccountName: String = "",

    @field:Json(name = "bankCode")
    val bankCode: String = "",

    @field:Json(name = "bankBranch")
    val bankBranch: String = "",

    @field:Json(name = "isDefaultAccount")
    val isDefaultAccount: Boolean = false,

    @field:Json(name = "bankAccountNo")
    val bankAccountNo: String = "",

    @field:Json(name = "bankName")
    val bankName: String = "",

    @field:Json(name = "bankLogo")
    val bankLogo: String = "",

    @field:Json(name = "memberNo")
    val memberNo: String = "",

    @field:Json(name = "bankColorCode")
    val bankColorCode: String = "",

    @field:Json(name = "isRejected")
    val isRejected: Boolean = false,

    @field:Json(name = "isAccountVerify")
    val isAccountVerify: Boolean = false,

    @field:Json(name = "isOTPVerify")
    val isOTPVerify: Boolean = false,

    @field:Json(name = "memberID")
    val memberID: String = "",

    @field:Json(name = "statusCode")
    val statusCode: String = "",

    @field:Json(name = "isValidBillingAddress")
    var isValidBillingAddress: Boolean = false,

    @field:Json(name = "billingName")
    val billingName: String? = "",

    @field:Json(name = "billingEmail")
    val billingEmail: String? = "",

    @field:Json(name = "billingPhoneNo")
    val billingPhoneNo: String? = "",

    @field:Json(name = "billingAddress")
    val billingAddress: String? = "",

    @field:Json(name = "billingZipcode")
    val billingZipcode: String? = "",

    @field:Json(name = "billingBranchCode")
    val billingBranchCode: String? = "",

    @field:Json(name = "billingTaxType")
    val billingTaxType: String? = "",

    @field:Json(name = "billingTaxID")
    val billingTaxID: String? = "",


    @field:Json(name = "memberType")
    val memberType: String? = "",

    @field:Json(name = "memberName")
    val memberName: String? = "",

    @field:Json(name = "taxID")
    val taxID: String? = ""

) : CodControllerItem {

    override val getaccountName: String
        get() = bankAccountName
    override val getaccountNo: String
        get() = bankAccountNo
    override val getlogo: String
        get() = bankLogo
    // The COD account value comes from memberNo, not from a bank field. The other overrides in
    // this group return the property with the matching name.
    override val getcodAccount: String
        get() = memberNo
    override val rejected: Boolean
        get() = isRejected
    override val getbankColorCode: String
        get() = bankColorCode
    // An account never reports header text, and isHeader is false, so any check on isHeader treats
    // this item as an account entry.
    override val getHeader: String
        get() = ""
    override val getStatusCode: String
        get() = statusCode
    override val isHeader: Boolean
        get() = false

    // This reads the only var in the class, so the value can change after construction while every
    // other override stays fixed.
    override val validBillingAddress: Boolean
        get() = isValidBillingAddress
    // The elvis fallback turns a null billingName into "" to satisfy the interface's non-null
    // String. Every getter from here to getTaxID does the same.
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

    // Both verification flags pass through unchanged and default to false.
    override val accountVerify: Boolean
        get() = isAccountVerify

    override val otpVerify: Boolean
        get() = isOTPVerify
}
