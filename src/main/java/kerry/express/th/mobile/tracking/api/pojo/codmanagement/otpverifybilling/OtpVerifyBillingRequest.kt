package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling

import com.squareup.moshi.Json as a_2

/**
 * Every field is nullable and mutable, so a request can be built step by step and unset values
 * stay null.
 */
data class OtpVerifyBillingRequest(
        @a_2(name = "billingAddress") var billingAddress: String?,
        @a_2(name = "billingBranchCode") var billingBranchCode: String?,
        @a_2(name = "billingEmail") var billingEmail: String?,
        @a_2(name = "billingName") var billingName: String?,
        @a_2(name = "billingPhoneNo") var billingPhoneNo: String?,
        @a_2(name = "billingTaxID") var billingTaxID: String?,
        @a_2(name = "billingTaxType") var billingTaxType: String?,
        @a_2(name = "billingZipcode") var billingZipcode: String?,
        @a_2(name = "memberNo") var memberNo: String?,
        @a_2(name = "otp") var otp: String?,
        @a_2(name = "reference") var reference: String?,
        @a_2(name = "token") var token: String?
)
