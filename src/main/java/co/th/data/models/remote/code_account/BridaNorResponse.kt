/*
 * Response model that Gson parses: a list of account entries, each carrying bank, member,
 * verification and billing details. Each property is filled from the JSON key named in its
 * SerializedName annotation, and a key absent from the JSON leaves the constructor default in
 * place.
 */
package co.th.data.models.remote.code_account

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor; Gson
 * can then start from those defaults, and a response without the "account" key yields an empty
 * list.
 */
data class BridaNorResponse(

    @SerializedName("account")
    val account: List<AccountItem> = listOf()
) {
    /**
     * Every field is nullable and defaults to null, so callers must handle any missing key.
     * isValidBillingAddress is the only var and can change after parsing; because data class
     * equals and hashCode include it, changing it changes how two items compare.
     */
    data class AccountItem(

        @SerializedName("bankAccountName")
        val bankAccountName: String? = null,

        @SerializedName("bankCode")
        val bankCode: String? = null,

        @SerializedName("bankBranch")
        val bankBranch: String? = null,

        @SerializedName("isDefaultAccount")
        val isDefaultAccount: Boolean? = null,

        @SerializedName("bankAccountNo")
        val bankAccountNo: String? = null,

        @SerializedName("bankName")
        val bankName: String? = null,

        @SerializedName("bankLogo")
        val bankLogo: String? = null,

        @SerializedName("memberNo")
        val memberNo: String? = null,

        @SerializedName("bankColorCode")
        val bankColorCode: String? = null,

        @SerializedName("isRejected")
        val isRejected: Boolean? = null,

        @SerializedName("isAccountVerify")
        val isAccountVerify: Boolean? = null,

        @SerializedName("isOTPVerify")
        val isOTPVerify: Boolean? = null,

        @SerializedName("memberID")
        val memberID: String? = null,

        @SerializedName("statusCode")
        val statusCode: String? = null,

        @SerializedName("isValidBillingAddress")
        var isValidBillingAddress: Boolean? = null,

        @SerializedName("billingName")
        val billingName: String? = null,

        @SerializedName("billingEmail")
        val billingEmail: String? = null,

        @SerializedName("billingPhoneNo")
        val billingPhoneNo: String? = null,

        @SerializedName("billingAddress")
        val billingAddress: String? = null,

        @SerializedName("billingZipcode")
        val billingZipcode: String? = null,

        @SerializedName("billingBranchCode")
        val billingBranchCode: String? = null,

        @SerializedName("billingTaxType")
        val billingTaxType: String? = null,

        @SerializedName("billingTaxID")
        val billingTaxID: String? = null,

        @SerializedName("memberType")
        val memberType: String? = null,

        @SerializedName("memberName")
        val memberName: String? = null,

        @SerializedName("taxID")
        val taxID: String? = null
    )
}
