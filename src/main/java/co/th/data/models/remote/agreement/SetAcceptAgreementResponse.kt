/*
 * Reply to setting an acceptance; it holds only the nullable loyalty member id.
 */
package co.th.data.models.remote.agreement

import com.google.gson.annotations.SerializedName

data class SetAcceptAgreementResponse(
    @SerializedName("loyaltyMemberId")
    val loyaltyMemberId: Int?
)
