/*
 * Request body that sends a list of named functions with Boolean values; each nested Function
 * keeps only a name and a value.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class UpdateTermAndConditionRequest(
    @SerializedName("functions")
    val functions: List<Function> = listOf()
) {
    data class Function(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("value")
        val value: Boolean? = null
    )
}
