/*
 * Gson request body that carries a nullable consent id and a function name.
 */
package app.consent.request

import com.google.gson.annotations.SerializedName

data class ConsentListRequest(
    @SerializedName("consentId")
    private var consentId: Int?,

    @SerializedName("function")
    private var function: String?
)
