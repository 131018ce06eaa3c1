/*
 * Holds the billing details, member number and OTP credentials sent to verify a COD OTP for
 * billing; Moshi maps each property to the JSON key in its Json name.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling

import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so each must be passed at construction; under
 * Moshi's default settings a null one is left out of the written JSON.
 */
data class OtpVerifyBillingRequest(
        @Json(name = "billingAddress") var billingAddress: String?,
        @Json(name = "billingBranchCode") var billingBranchCode: String?,
        @Json(name = "billingEmail") var billingEmail: String?,
        @Json(name = "billingName") var billingName: String?,
        @Json(name = "billingPhoneNo") var billingPhoneNo: String?,
        @Json(name = "billingTaxID") var billingTaxID: String?,
        @Json(name = "billingTaxType") var billingTaxType: String?,
        @Json(name = "billingZipcode") var billingZipcode: String?,
        @Json(name = "memberNo") var memberNo: String?,
        @Json(name = "otp") var otp: String?,
        @Json(name = "reference") var reference: String?,
        @Json(name = "token") var token: String?
)
