package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only remark may be null; comment maps each key to a true/false flag.
 */
data class RatingKFRequest(
    @JsonName("kfId") val kfId: String,
    @JsonName("refCode") val refCode: String,
    @JsonName("rating") val rating: Int,
    @JsonName("remark") val remark: String?,
    @JsonName("comment") val comment: Map<String,Boolean>
)
