package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as c_2

/**
 * The signedList elements are typed Any, so callers must cast each one.
 */
data class Detail(
    @c_2("consentId")
    val consentId: String? = null,
    @c_2("signedList")
    val signedList: List<Any>? = null
)
