package co.th.data.models.remote.sfgo

import com.google.gson.annotations.SerializedName as c_2

/**
 * The url is nullable and must be checked before it is opened or loaded.
 */
data class SfgoResponse(
    @c_2("url")
    val url: String?
)
