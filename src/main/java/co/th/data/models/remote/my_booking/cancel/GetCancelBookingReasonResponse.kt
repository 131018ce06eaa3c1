package co.th.data.models.remote.my_booking.cancel

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a reply that leaves out choices or topics still maps; callers must
 * treat null lists as empty.
 */
data class GetCancelBookingReasonResponse(
    @field:c_2("choices")
    val choices: List<Choice>?,
    @field:c_2("topics")
    val topics: List<Topic>?
) {
    /**
     * Field names, including the spelling "isRequiedExplain", must match the keys given in the c_2
     * annotations.
     */
    data class Choice(
        @field:c_2("groupName")
        val groupName: String?,
        @field:c_2("id")
        val id: Int?,
        @field:c_2("isRequiedExplain")
        val isRequiedExplain: Boolean?,
        @field:c_2("title")
        val title: LocalizeModel?
    )

    data class Topic(
        @field:c_2("groupName")
        val groupName: String?,
        @field:c_2("id")
        val id: Int?,
        @field:c_2("title")
        val title: LocalizeModel?
    )
}
