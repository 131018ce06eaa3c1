package co.th.data.models.remote.handshake.rating

import json.JsonName

/**
 * The flag is nullable, so a missing "isRating" key decodes as null.
 */
class HandShakeRatingResponse(
    @JsonName("isRating") val isRating: Boolean?
)
