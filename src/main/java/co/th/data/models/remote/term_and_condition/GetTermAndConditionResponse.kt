package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field has a default, so a response missing any key still parses; absent booleans stay null
 * rather than false, and a missing functions list becomes empty.
 */
data class GetTermAndConditionResponse(
    @JsonName("functions")
    val functions: List<Function> = listOf(),
    @JsonName("needDisplay")
    val needDisplay: Boolean? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("url")
    val url: Url? = null
) {
    /**
     * Per-function entry; value is nullable, so null and false are distinct states here.
     */
    data class Function(
        @JsonName("name")
        val name: String? = null,
        @JsonName("recheckRequired")
        val recheckRequired: Boolean? = null,
        @JsonName("showPeriodWhenEmpty")
        val showPeriodWhenEmpty: String? = null,
        @JsonName("showPeriodWhenFalse")
        val showPeriodWhenFalse: String? = null,
        @JsonName("type")
        val type: String? = null,
        @JsonName("value")
        val value: Boolean? = null
    )

    /**
     * Holds one string per language key, en and th; either may be null.
     */
    data class Url(
        @JsonName("en")
        val en: String? = null,
        @JsonName("th")
        val th: String? = null
    )
}
