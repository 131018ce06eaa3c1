package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only name and value per function are sent; the response's other function fields are not echoed
 * back.
 */
data class UpdateTermAndConditionRequest(
    @JsonName("functions")
    val functions: List<Function> = listOf()
) {
    data class Function(
        @JsonName("name")
        val name: String? = null,
        @JsonName("value")
        val value: Boolean? = null
    )
}
