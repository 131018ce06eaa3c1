package co.th.data.models.remote.home

import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.data.models.remote.profile.MemberResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; acceptedAgreements defaults to an empty list but may still be null.
 */
data class MainResponse(
    @c_2("acceptedAgreements")
    val acceptedAgreements: List<AcceptedAgreement>? = emptyList(),
    @c_2("loyalty")
    val loyalty: LorvaLinResponse? = null,
    @c_2("member")
    val member: MemberResponse? = null
) {
    /**
     * Both fields can be null, so an entry does not guarantee a known function or an accepted
     * state.
     */
    data class AcceptedAgreement(
        @c_2("accepted")
        val accepted: Boolean? = null,
        @c_2("functionName")
        val functionName: String? = null
    )
}
