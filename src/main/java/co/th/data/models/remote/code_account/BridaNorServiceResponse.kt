package co.th.data.models.remote.code_account

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parsed response for a COD account service entry; every field is nullable, so any key the payload
 * omits arrives as null and callers must handle that rather than assume defaults.
 */
data class BridaNorServiceResponse(
    @c_2("account")
    val account: Account?,
    @c_2("billingAddress")
    val billingAddress: BillingAddress?,
    @c_2("group")
    val group: String?,
    @c_2("id")
    val id: String?,
    @c_2("isDefault")
    val isDefault: Boolean?,
    @c_2("status")
    val status: Status?,
    @c_2("type")
    val type: String?,
) {
    data class Account(
        @c_2("bank")
        val bank: Bank?,
        @c_2("branch")
        val branch: String?,
        @c_2("name")
        val name: String?,
        @c_2("number")
        val number: String?,
    ) {
        /**
         * name is a LocalizeModel rather than a String, so the bank name carries localized
         * variants.
         */
        data class Bank(
            @c_2("code")
            val code: String?,
            @c_2("logo")
            val logo: String?,
            @c_2("name")
            val name: LocalizeModel?,
        )
    }

    /**
     * Holds both profile shapes; profileType is kept as a raw string, so nothing here ties it to
     * which of corporateProfile or personalProfile is filled.
     */
    data class BillingAddress(
        @c_2("corporateProfile")
        val corporateProfile: CorporateProfile?,
        @c_2("isVerify")
        val isVerify: Boolean?,
        @c_2("personalProfile")
        val personalProfile: PersonalProfile?,
        @c_2("profileType")
        val profileType: String?,
    ) {
        data class CorporateProfile(
            @c_2("branchCode")
            val branchCode: String?,
            @c_2("companyName")
            val companyName: String?,
            @c_2("taxId")
            val taxId: String?,
        )

        data class PersonalProfile(
            @c_2("fullName")
            val fullName: String?,
            @c_2("identityType")
            val identityType: String?,
            @c_2("identityValue")
            val identityValue: String?,
        )
    }

    /**
     * desc is localized like the bank name, while code stays a plain string.
     */
    data class Status(
        @c_2("code")
        val code: String?,
        @c_2("desc")
        val desc: LocalizeModel?,
    )
}
