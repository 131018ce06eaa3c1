/*
 * Holds nullable lists of topics and choices, each entry with a groupName, id and LocalizeModel
 * title.
 */
package co.th.domain.entities.my_booking.cancel

import co.th.common.base_localize.LocalizeModel

data class GetCancelBookingReasonResponseModel (
    val choices : List<Choice>? ,
    val topics : List<Topic>?
){
    data class Topic(
        val groupName : String? ,
        val id : Int? ,
        val title : LocalizeModel?
    )
    /**
     * Differs from Topic only by the nullable isRequiedExplain flag.
     */
    data class Choice (
        val groupName: String?,
        val id: Int?,
        val isRequiedExplain: Boolean?,
        val title: LocalizeModel?
    )
}
