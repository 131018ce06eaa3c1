/*
 * Reply to the Cod terms check; signed and detail stay null when the JSON omits them.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class CheckCodTermAndConditionResponse(
    @SerializedName("detail")
    val detail: Detail? = null,
    @SerializedName("signed")
    val signed: Boolean? = null
)
