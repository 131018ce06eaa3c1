/*
 * Describes terms for one screen: a display flag, a name, per-function flags and URLs keyed en and
 * th.
 */
package co.th.domain.entities.term_and_condition

data class GetTermAndConditionResponseModel(
    val functions: List<Function> = emptyList(),
    val needDisplay: Boolean? = null,
    val name: String? = null,
    val url: Url? = null
) {
    data class Function(
        val name: String? = null,
        val recheckRequired: Boolean? = null,
        val showPeriodWhenEmpty: String? = null,
        val showPeriodWhenFalse: String? = null,
        val type: String? = null,
        val value: Boolean? = null
    )

    data class Url(
        val en: String? = null,
        val th: String? = null
    )
}
