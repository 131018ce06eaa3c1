package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Unlike the request, functions here is a single nullable string, not a list.
 */
data class UpdateTermAndConditionResponse(
    @JsonName("functions")
    val functions: String? = null
)
