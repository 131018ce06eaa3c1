package app.cod.model

import com.google.gson.annotations.SerializedName

/**
 * One COD account offered in a handshake, with its billing address. Every field is nullable.
 */
data class HandShakeCodResponse(
    @field:SerializedName("bankAccountNo") val bankAccountNo: String? = null,
    @field:SerializedName("bankImageUrl") val bankImageUrl: String? = null,
    @field:SerializedName("bridaNorName") val bridaNorName: String? = null,
    @field:SerializedName("bridaNorNo") val bridaNorNo: String? = null,
    @field:SerializedName("bridaNorType") val bridaNorType: String? = null,
    @field:SerializedName("isCODP") val isCODP: Boolean? = null,
    @field:SerializedName("isDefaultAccount") val isDefaultAccount: Boolean? = null,
    @field:SerializedName("isValidBillingAddress") val isValidBillingAddress: Boolean? = null,
    @field:SerializedName("billingName") val billingName: String? = null,
    @field:SerializedName("billingEmail") val billingEmail: String? = null,
    @field:SerializedName("billingPhoneNo") val billingPhoneNo: String? = null,
    @field:SerializedName("billingAddress") val billingAddress: String? = null,
    @field:SerializedName("billingZipcode") val billingZipcode: String? = null,
    @field:SerializedName("billingBranchCode") val billingBranchCode: String? = null,
    @field:SerializedName("billingTaxType") val billingTaxType: String? = null,
    @field:SerializedName("billingTaxId") val billingTaxId: String? = null,
)
