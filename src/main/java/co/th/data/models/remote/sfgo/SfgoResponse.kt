/*
 * Holds one nullable URL that Gson reads from the key "url".
 */
package co.th.data.models.remote.sfgo

import com.google.gson.annotations.SerializedName

data class SfgoResponse(
    @SerializedName("url")
    val url: String?
)
