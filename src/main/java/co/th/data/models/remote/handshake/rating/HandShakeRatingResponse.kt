package co.th.data.models.remote.handshake.rating

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The flag is nullable, so a missing "isRating" key decodes as null.
 */
class HandShakeRatingResponse(
    @JsonName("isRating") val isRating: Boolean?
)
