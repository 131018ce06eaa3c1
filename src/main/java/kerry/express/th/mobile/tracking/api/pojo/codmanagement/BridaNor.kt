/*
 * Adapts a deserialized account row to CodControllerItem, mapping bridaNor, accountNo, accountName
 * and logo to interface members and answering every other member with a fixed blank or false; type
 * and viewType feed no member here.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement

import com.squareup.moshi.Json

/**
 * One account row for the COD list; Json names bind each field to its serialized key. Empty strings
 * and zero are the defaults when a key is absent.
 */
data class BridaNor(
        @field:Json(name = "bridaNor")
        var bridaNor: String = "",
        @field:Json(name = "accountName")
        var accountName: String = "",
        @field:Json(name = "accountNo")
        var accountNo: String = "",
        @field:Json(name = "logo")
        var logo: String = "",
        @field:Json(name = "type")
        var type: String = "",
        @field:Json(name = "viewType")
        var viewType: Int = 0
) : CodControllerItem {

    /**
     * Blank because this row never acts as a header, matching isHeader below.
     */
    override val getHeader : String
        get() = ""
    /**
     * The interface's account value comes from bridaNor, not accountNo, so the two can differ.
     */
    override val getcodAccount : String
        get() = bridaNor
    // Exposes accountNo
    override val getaccountNo : String
        get() = accountNo
    override val getaccountName : String
        get() = accountName
    override val getlogo : String
        get() = logo
    /**
     * Bank color, member and status values have no backing field, so they read as empty strings.
     */
    override val getbankColorCode : String
        get() = ""
    override val getMemberName : String
        get() = ""
    override val getMemberType : String
        get() = ""
    override val getStatusCode : String
        get() = ""
    override val isHeader : Boolean
        get() = false
    /**
     * Every verification and status flag is fixed false for this row type.
     */
    override val accountVerify: Boolean
        get() = false
    override val otpVerify: Boolean
        get() = false
    override val validBillingAddress : Boolean
        get() = false
    override val rejected : Boolean
        get() = false
    /**
     * Billing getters return empty strings; no billing data is stored.
     */
    override val getBillingName : String
        get() = ""
    override val getBillingPhoneNo : String
        get() = ""
    override val getBillingTaxType : String
        get() = ""
    override val getBillingTaxID : String
        get() = ""
    override val getBillingBranchCode : String
        get() = ""
    override val getBillingAddress : String
        get() = ""
    override val getBillingZipcode : String
        get() = ""
    override val getBillingEmail : String
        get() = ""
    /**
     * Also blank, separate from getBillingTaxID.
     */
    override val getTaxID : String
        get() = ""

}
