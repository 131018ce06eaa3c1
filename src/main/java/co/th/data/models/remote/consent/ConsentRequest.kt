/*
 * Request body pairing a consent ID with a function string, serialized by Gson.
 */
package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName

data class ConsentRequest(
    @SerializedName("consentId")
    val consentId: Int?,
    @SerializedName("function")
    val function: String?
)
