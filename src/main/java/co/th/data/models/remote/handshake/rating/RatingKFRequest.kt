/*
 * Rating request body in which remark may be null and comment maps each key to a Boolean flag,
 * sent as one JSON object; equality compares all five fields.
 */
package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName

data class RatingKFRequest(
    @SerializedName("kfId") val kfId: String,
    @SerializedName("refCode") val refCode: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("remark") val remark: String?,
    @SerializedName("comment") val comment: Map<String,Boolean>
)
