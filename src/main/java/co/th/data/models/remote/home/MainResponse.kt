/*
 * Gson model for the main response: accepted agreements, loyalty data and member data, each
 * nullable with a default.
 */
package co.th.data.models.remote.home

import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.data.models.remote.profile.MemberResponse
import com.google.gson.annotations.SerializedName

data class MainResponse(
    @SerializedName("acceptedAgreements")
    val acceptedAgreements: List<AcceptedAgreement>? = emptyList(),
    @SerializedName("loyalty")
    val loyalty: LorvaLinResponse? = null,
    @SerializedName("member")
    val member: MemberResponse? = null
) {
    /**
     * Both fields default to null, so a missing accepted flag arrives as null rather than false.
     */
    data class AcceptedAgreement(
        @SerializedName("accepted")
        val accepted: Boolean? = null,
        @SerializedName("functionName")
        val functionName: String? = null
    )
}
