package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * Signed is nullable, so a missing value differs from an explicit false.
 */
data class CheckCodTermAndConditionResponse(
    @c_2("detail")
    val detail: Detail? = null,
    @c_2("signed")
    val signed: Boolean? = null
)
