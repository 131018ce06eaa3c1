package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * A null source is the default, so an empty request can be built.
 */
data class CheckCodTermAndConditionRequest(
    @c_2("source")
    val source: String? = null
)
