package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * The screenName defaults to null, so omitting it sends no screen.
 */
data class GetTermAndConditionRequest(
    @c_2("screenName")
    val screenName: String? = null
)
