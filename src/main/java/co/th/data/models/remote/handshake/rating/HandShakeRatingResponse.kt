/*
 * Response body whose isRating is nullable, so an absent or null "isRating" value reads as null,
 * not false.
 */
package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName

class HandShakeRatingResponse(
    @SerializedName("isRating") val isRating: Boolean?
)
