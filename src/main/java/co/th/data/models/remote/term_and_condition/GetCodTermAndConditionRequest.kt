package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * The source defaults to null, so a no-argument constructor is allowed.
 */
data class GetCodTermAndConditionRequest(
    @c_2("source")
    val source: String? = null
)
