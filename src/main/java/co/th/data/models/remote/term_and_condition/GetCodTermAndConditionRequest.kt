/*
 * Request body for fetching the Cod terms; a null source is left out by default.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class GetCodTermAndConditionRequest(
    @SerializedName("source")
    val source: String? = null
)
