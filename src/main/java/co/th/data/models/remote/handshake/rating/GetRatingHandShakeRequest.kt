package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Request body whose only field is serialized under the JSON key "refCode".
 */
class GetRatingHandShakeRequest(
    @JsonName("refCode") val refCode: String
)
