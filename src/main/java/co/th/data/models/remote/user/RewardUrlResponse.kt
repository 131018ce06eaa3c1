package co.th.data.models.remote.user

import com.google.gson.annotations.SerializedName as c_2

/**
 * The url is nullable, so callers must handle a response that carries no link.
 */
data class RewardUrlResponse(
    @c_2("url")
    val url: String?,
)
