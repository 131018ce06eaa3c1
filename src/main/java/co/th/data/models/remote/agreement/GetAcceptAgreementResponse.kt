/*
 * Gson-mapped reply that lists a member's agreement acceptances for an application, along with the
 * loyalty member id and mobile number. Both the list and its elements may be null.
 */
package co.th.data.models.remote.agreement

import com.google.gson.annotations.SerializedName

data class GetAcceptAgreementResponse(
    @SerializedName("acceptAgreements")
    val acceptAgreements: List<AcceptAgreement?>?,
    @SerializedName("applicationName")
    val applicationName: String?,
    @SerializedName("loyaltyMemberId")
    val loyaltyMemberId: Int?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?
) {
    /**
     * One entry per function name; acceptedDate stays a raw string and is not parsed here.
     */
    data class AcceptAgreement(
        @SerializedName("accepted")
        val accepted: Boolean?,
        @SerializedName("acceptedDate")
        val acceptedDate: String?,
        @SerializedName("functionName")
        val functionName: String?
    )
}
