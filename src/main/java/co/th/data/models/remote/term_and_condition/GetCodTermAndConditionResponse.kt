/*
 * Gson maps the fetched Cod terms document here: id, title, owner and content, with create and
 * update times kept as raw strings and never parsed; any field missing from the JSON stays null.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class GetCodTermAndConditionResponse(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null
)
