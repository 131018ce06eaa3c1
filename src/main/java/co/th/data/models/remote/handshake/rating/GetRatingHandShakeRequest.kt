/*
 * Request body carrying a single refCode, written by Gson under the JSON key "refCode".
 */
package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName

class GetRatingHandShakeRequest(
    @SerializedName("refCode") val refCode: String
)
