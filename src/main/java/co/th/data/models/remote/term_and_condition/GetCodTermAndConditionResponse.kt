package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, and the timestamps stay raw strings without parsing.
 */
data class GetCodTermAndConditionResponse(
    @c_2("content")
    val content: String? = null,
    @c_2("createTime")
    val createTime: String? = null,
    @c_2("id")
    val id: String? = null,
    @c_2("owner")
    val owner: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("updateTime")
    val updateTime: String? = null
)
