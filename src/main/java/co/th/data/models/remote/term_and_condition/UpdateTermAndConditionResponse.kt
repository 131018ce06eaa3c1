/*
 * Response to an update request; functions is read here as a single string, not a list.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class UpdateTermAndConditionResponse(
    @SerializedName("functions")
    val functions: String? = null
)
