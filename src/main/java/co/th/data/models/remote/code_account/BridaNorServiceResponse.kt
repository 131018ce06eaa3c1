/*
 * Holds the JSON shape of one service response as Gson-mapped data classes, nesting a bank
 * account, a billing address with two profile kinds, and a status. Every property is nullable, so
 * a key missing from the payload becomes null, and callers must null-check each level.
 */
package co.th.data.models.remote.code_account

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string is the exact JSON key, so renaming a Kotlin property keeps mapping
 * intact but editing the string breaks it.
 */
data class BridaNorServiceResponse(
    @SerializedName("account")
    val account: Account?,
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("type")
    val type: String?,
) {
    data class Account(
        @SerializedName("bank")
        val bank: Bank?,
        @SerializedName("branch")
        val branch: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("number")
        val number: String?,
    ) {
        data class Bank(
            @SerializedName("code")
            val code: String?,
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("name")
            val name: LocalizeModel?,
        )
    }

    /**
     * Both profiles are independent nullable fields; nothing here ties profileType to which one is
     * filled.
     */
    data class BillingAddress(
        @SerializedName("corporateProfile")
        val corporateProfile: CorporateProfile?,
        @SerializedName("isVerify")
        val isVerify: Boolean?,
        @SerializedName("personalProfile")
        val personalProfile: PersonalProfile?,
        @SerializedName("profileType")
        val profileType: String?,
    ) {
        data class CorporateProfile(
            @SerializedName("branchCode")
            val branchCode: String?,
            @SerializedName("companyName")
            val companyName: String?,
            @SerializedName("taxId")
            val taxId: String?,
        )

        data class PersonalProfile(
            @SerializedName("fullName")
            val fullName: String?,
            @SerializedName("identityType")
            val identityType: String?,
            @SerializedName("identityValue")
            val identityValue: String?,
        )
    }

    /**
     * desc, like the bank name, is a LocalizeModel, so it parses as a nested object rather than
     * plain text.
     */
    data class Status(
        @SerializedName("code")
        val code: String?,
        @SerializedName("desc")
        val desc: LocalizeModel?,
    )
}
