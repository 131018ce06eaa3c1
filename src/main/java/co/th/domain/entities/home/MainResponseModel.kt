/*
 * Groups accepted agreements, loyalty data and member data; every field is nullable, and the
 * agreements list defaults to empty.
 */
package co.th.domain.entities.home

import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel

data class MainResponseModel(
    val acceptedAgreements: List<AcceptedAgreement>? = emptyList(),
    val loyalty: LorvaLinResponseModel? = null,
    val member: MemberResponseModel? = null
) {
    /**
     * Pairs a function name with its acceptance flag.
     */
    data class AcceptedAgreement(
        val accepted: Boolean? = null,
        val functionName: String? = null
    )
}
