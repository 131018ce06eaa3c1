/*
 * Request body for the Cod terms check; Gson by default omits a null source.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class CheckCodTermAndConditionRequest(
    @SerializedName("source")
    val source: String? = null
)
