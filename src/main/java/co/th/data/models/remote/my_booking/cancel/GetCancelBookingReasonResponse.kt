package co.th.data.models.remote.my_booking.cancel

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that leaves out choices or topics still maps; callers must
 * treat null lists as empty.
 */
data class GetCancelBookingReasonResponse(
    @field:SerializedName("choices")
    val choices: List<Choice>?,
    @field:SerializedName("topics")
    val topics: List<Topic>?
) {
    /**
     * Field names, including the spelling "isRequiedExplain", must match the keys given in the SerializedName
     * annotations.
     */
    data class Choice(
        @field:SerializedName("groupName")
        val groupName: String?,
        @field:SerializedName("id")
        val id: Int?,
        @field:SerializedName("isRequiedExplain")
        val isRequiedExplain: Boolean?,
        @field:SerializedName("title")
        val title: LocalizeModel?
    )

    data class Topic(
        @field:SerializedName("groupName")
        val groupName: String?,
        @field:SerializedName("id")
        val id: Int?,
        @field:SerializedName("title")
        val title: LocalizeModel?
    )
}
