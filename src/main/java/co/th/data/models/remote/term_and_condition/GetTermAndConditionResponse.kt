/*
 * Gson models for a terms-and-conditions response: whether to display it, its name, URLs by
 * language and a list of functions.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults, such as an empty functions list.
 */
data class GetTermAndConditionResponse(
    @SerializedName("functions")
    val functions: List<Function> = listOf(),
    @SerializedName("needDisplay")
    val needDisplay: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: Url? = null
) {
    /**
     * Both showPeriod fields are kept as raw strings.
     */
    data class Function(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("recheckRequired")
        val recheckRequired: Boolean? = null,
        @SerializedName("showPeriodWhenEmpty")
        val showPeriodWhenEmpty: String? = null,
        @SerializedName("showPeriodWhenFalse")
        val showPeriodWhenFalse: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: Boolean? = null
    )

    data class Url(
        @SerializedName("en")
        val en: String? = null,
        @SerializedName("th")
        val th: String? = null
    )
}
